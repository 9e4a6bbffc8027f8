/*
 * Extends IndexedMap with a memoized hashCode. Each overridden mutator zeroes the cached value
 * before delegating, and hashCode recomputes from the superclass only while the cache reads zero.
 */
package dop;

public final class HashCachingMap<K, V> extends IndexedMap<K, V> {
    private int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final V setValueAt(int i, V v) {
        this.cachedHash = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public final V put(K k, V v) {
        this.cachedHash = 0;
        return super.put(k, v);
    }

    @Override
    public final void putAll(androidx.collection.SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        // Zero also means "not computed", so a map whose real hash is zero recomputes on every
        // call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }
}
