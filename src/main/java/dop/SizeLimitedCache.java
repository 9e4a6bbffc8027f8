/*
 * A size-bounded least-recently-used cache in which every public method synchronizes on the
 * instance. The access-ordered LinkedHashMap keeps the least recently used entries first. put adds
 * each entry's sizeOf weight to currentSize and then calls trimToSize, which evicts from the front
 * until the total fits maxSize. Subclasses can override sizeOf to weight values and entryRemoved
 * to observe evictions, rejections and replacements.
 */
package dop;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache<T, Y> {
    private final long initialSize;
    private long maxSize;
    /**
     * The true flag selects access order, so get moves the entry to the end and iteration starts
     * at the least recently used entry.
     */
    private final Map<T, CacheEntry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    private long currentSize;

    public SizeLimitedCache(long j) {
        this.initialSize = j;
        this.maxSize = j;
    }

    public final long getMaxSize() {
        long j;
        synchronized (this) {
            j = this.maxSize;
        }
        return j;
    }

    public final Y get(T t) {
        Y value;
        synchronized (this) {
            CacheEntry<Y> cacheEntry = this.map.get(t);
            value = cacheEntry != null ? cacheEntry.value : null;
        }
        return value;
    }

    public final Y put(T t, Y y) {
        synchronized (this) {
            int sizeOf = sizeOf(y);
            // A value weighing at least maxSize is never stored and is passed to entryRemoved
            // instead; with maxSize 1 and the default weight of 1, 1 < 1 fails, so nothing is
            // cached.
            if (((long) sizeOf) < this.maxSize) {
                if (y != null) {
                    this.currentSize += (long) sizeOf;
                }
                CacheEntry<Y> cacheEntry = this.map.put(t, y == null ? null : new CacheEntry<>(y, sizeOf));
                // Replacing a key subtracts the old weight, and entryRemoved fires only when the
                // old value is not equal to the new one.
                if (cacheEntry != null) {
                    this.currentSize -= (long) cacheEntry.size;
                    if (!cacheEntry.value.equals(y)) {
                        entryRemoved(t, cacheEntry.value);
                    }
                }
                trimToSize(this.maxSize);
                Y previous;
                if (cacheEntry != null) {
                    previous = cacheEntry.value;
                } else {
                    previous = null;
                }
                return previous;
            }
            entryRemoved(t, y);
        }
        return null;
    }

    public final Y remove(T t) {
        synchronized (this) {
            CacheEntry<Y> cacheEntry = this.map.remove(t);
            if (cacheEntry != null) {
                this.currentSize -= (long) cacheEntry.size;
                return cacheEntry.value;
            }
        }
        return null;
    }

    public final void evictAll() {
        // A limit of zero evicts from the least recently used end for as long as the tracked size
        // stays positive.
        trimToSize(0);
    }

    // Drops least recently used entries until the total size is at most the given limit.
    protected final void trimToSize(long j) {
        synchronized (this) {
            while (this.currentSize > j) {
                Iterator<Map.Entry<T, CacheEntry<Y>>> it = this.map.entrySet().iterator();
                Map.Entry<T, CacheEntry<Y>> entry = it.next();
                CacheEntry<Y> cacheEntry = entry.getValue();
                this.currentSize -= (long) cacheEntry.size;
                T key = entry.getKey();
                it.remove();
                entryRemoved(key, cacheEntry.value);
            }
        }
    }

    /**
     * The default weight of one makes maxSize a count of entries.
     */
    public int sizeOf(Y y) {
        return 1;
    }

    protected void entryRemoved(T key, Y value) {
    }

    static final class CacheEntry<Y> {
        final Y value;
        final int size;

        CacheEntry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
