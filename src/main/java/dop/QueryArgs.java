/*
 * Holds SQL text and positional bind arguments in reusable objects taken from a shared pool keyed
 * by size. obtain hands out a pooled or new instance, the bind methods record a type tag and a
 * value for each 1-based slot, bindTo replays those slots onto another StatementBinder, and
 * release returns the object to the pool. All pool access synchronizes on POOL itself.
 */
package dop;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class QueryArgs implements SqlQuery, StatementBinder {
    /**
     * The pool is keyed by capacity, so releasing a second object of the same capacity replaces
     * the first one.
     */
    static final TreeMap<Integer, QueryArgs> POOL = new TreeMap<>();
    private volatile String mQuery;
    int argCount;
    final int capacity;
    /**
     * Slot i holds a tag: 1 null, 2 long, 3 double, 4 string, 5 blob; 0 means the slot was never
     * bound.
     */
    public final int[] argTypes;
    public final long[] longArgs;
    final double[] doubleArgs;
    public final String[] stringArgs;
    final byte[][] blobArgs;

    public static QueryArgs obtain(String query, int argCount) {
        TreeMap<Integer, QueryArgs> treeMap = POOL;
        synchronized (treeMap) {
            // Takes the smallest pooled capacity not below argCount. With capacities 3 and 8
            // pooled, a request for 5 gets the 8, and argCount 5 then limits bindTo to slots 1 to
            // 5.
            Map.Entry<Integer, QueryArgs> ceilingEntry = treeMap.ceilingEntry(argCount);
            if (ceilingEntry != null) {
                // Removing the entry first keeps two callers from sharing one instance.
                treeMap.remove(ceilingEntry.getKey());
                QueryArgs value = ceilingEntry.getValue();
                value.mQuery = query;
                value.argCount = argCount;
                return value;
            }
        }
        QueryArgs queryArgs = new QueryArgs(argCount);
        queryArgs.mQuery = query;
        queryArgs.argCount = argCount;
        return queryArgs;
    }

    private QueryArgs(int capacity) {
        this.capacity = capacity;
        // There is one extra slot because bind indices start at 1; index 0 stays unused, and an
        // index above capacity throws.
        int size = capacity + 1;
        this.argTypes = new int[size];
        this.longArgs = new long[size];
        this.doubleArgs = new double[size];
        this.stringArgs = new String[size];
        this.blobArgs = new byte[size][];
    }

    public final void release() {
        TreeMap<Integer, QueryArgs> treeMap = POOL;
        synchronized (treeMap) {
            treeMap.put(this.capacity, this);
            // Past 15 entries the pool is cut to 10 by dropping the largest capacities; for
            // example, 16 entries lose 6.
            if (treeMap.size() > 15) {
                int size = treeMap.size() - 10;
                Iterator<Integer> it = treeMap.descendingKeySet().iterator();
                while (size > 0) {
                    it.next();
                    it.remove();
                    size--;
                }
            }
        }
    }

    @Override
    public final String getSql() {
        return this.mQuery;
    }

    @Override
    public final void bindTo(StatementBinder binder) {
        for (int i = 1; i <= this.argCount; i++) {
            int type = this.argTypes[i];
            if (type == 1) {
                binder.bindNull(i);
            } else if (type == 2) {
                binder.bindLong(i, this.longArgs[i]);
            } else if (type == 3) {
                binder.bindDouble(i, this.doubleArgs[i]);
            } else if (type == 4) {
                binder.bindString(i, this.stringArgs[i]);
            } else if (type == 5) {
                binder.bindBlob(i, this.blobArgs[i]);
            }
        }
    }

    @Override
    public void close() {
    }

    @Override
    public final void bindNull(int i) {
        this.argTypes[i] = 1;
    }

    @Override
    public final void bindLong(int i, long value) {
        this.argTypes[i] = 2;
        this.longArgs[i] = value;
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.argTypes[i] = 3;
        this.doubleArgs[i] = d;
    }

    @Override
    public final void bindString(int i, String str) {
        this.argTypes[i] = 4;
        this.stringArgs[i] = str;
    }

    @Override
    public final void bindBlob(int i, byte[] bytes) {
        this.argTypes[i] = 5;
        this.blobArgs[i] = bytes;
    }
}
