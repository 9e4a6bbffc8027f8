/*
 * Holds a SQL string and an optional array of bind arguments for a StatementBinder. bindTo walks
 * the arguments in order and picks a typed bind call from each value's runtime class, so each
 * value lands at its matching placeholder.
 */
package dop;

public final class SimpleQuery implements SqlQuery {
    private final Object[] bindArgs;
    private final String query;

    /**
     * bindArgs may be null, which bindTo treats as no arguments; the array is stored as given, not
     * copied.
     */
    public SimpleQuery(String query, Object[] bindArgs) {
        this.query = query;
        this.bindArgs = bindArgs;
    }

    public SimpleQuery(String query) {
        this(query, null);
    }

    @Override
    public final String getSql() {
        return this.query;
    }

    @Override
    public final void bindTo(StatementBinder statement) {
        if (this.bindArgs != null) {
            Object[] args = this.bindArgs;
            int length = args.length;
            int i = 0;
            int i2 = 0;
            while (i2 < length) {
                long longValue;
                Object obj = args[i2];
                // Positions are 1-based because i is raised before each bind. For example, args
                // {"a", null, true} bind a string at 1, null at 2 and the long 1 at 3.
                i++;
                if (obj == null) {
                    statement.bindNull(i);
                } else if (obj instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // Float is widened to double and the smaller integer types to long, so every
                    // numeric value goes through either the double or the long bind call.
                    statement.bindDouble(i, (double) ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    statement.bindDouble(i, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    statement.bindLong(i, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    statement.bindLong(i, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    statement.bindLong(i, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    statement.bindLong(i, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    statement.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    // Booleans are bound as the integers 1 for true and 0 for false.
                    if (((Boolean) obj).booleanValue()) {
                        longValue = 1;
                    } else {
                        longValue = 0;
                    }
                    statement.bindLong(i, longValue);
                } else {
                    // Any other type, such as a Character, stops binding with an
                    // IllegalArgumentException naming the value and its 1-based index. Arguments
                    // before it have already been passed to the binder.
                    StringBuilder sb = new StringBuilder("Cannot bind ");
                    sb.append(obj);
                    sb.append(" at index ");
                    sb.append(i);
                    sb.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                    throw new IllegalArgumentException(sb.toString());
                }
                i2++;
            }
        }
    }
}
