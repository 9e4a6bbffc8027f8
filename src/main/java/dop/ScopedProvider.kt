/*
 * Keeps one instance of a definition per dependency scope, cached by scope id. get checks that the
 * scope's qualifier matches the definition's, then fills the cache under Locking.withLock if that
 * id has no entry, and reads the entry back. drop evicts one scope's entry and dropAll evicts them
 * all.
 */
package dop

class ScopedProvider<T>(
    definition: Definition<T>
) : InstanceProvider<T>(definition) {
    @JvmField
    var cache: HashMap<String, T> = HashMap()

    override fun create(context: ResolveContext): T {
        // Builds through super.create only when this scope id has no cached value; otherwise it
        // hands back the cached one.
        return if (cache[context.scope.id] == null) {
            super.create(context)
        } else {
            cache[context.scope.id]
                ?: error("Scoped instance not found for ${context.scope.id}$definition")
        }
    }

    override fun get(context: ResolveContext): T {
        if (context.scope.qualifier != definition.qualifier()) {
            error("Wrong Scope: trying to open instance for ${context.scope.id}$definition")
        }
        Locking.withLock(this) {
            if (cache[context.scope.id] == null) {
                cache[context.scope.id] = create(context)
            }
        }
        return cache[context.scope.id]
            ?: error("Scoped instance not found for ${context.scope.id}$definition")
    }

    override fun isCreated(context: ResolveContext?): Boolean = context != null && cache[context.scope.id] != null

    override fun drop(scope: DependencyScope?) {
        // A null scope leaves the cache unchanged.
        scope?.let { cache.remove(it.id) }
    }

    override fun dropAll() = cache.clear()
}
