package crypto

class CopiedCache(delegate: Cache = Cache.Empty) : Cache() {

    init {
        store.putAll(delegate.store)
    }

    fun <T> put(callback: Cache.Key<T>, o: T) {
        store[callback] = o
    }

    override fun <T> get(callback: Cache.Key<T>): T {
        // the cast will never fail, as put() requires arguments of the same type, or it won't compile
        @Suppress("UNCHECKED_CAST")
        return store[callback] as T
    }

}
