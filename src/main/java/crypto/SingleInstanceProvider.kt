/*
 * Caches one instance per provider: get creates it under a lock on the first call, and drop or
 * dropAll clears it.
 */
package crypto

class SingleInstanceProvider<T>(definition: InstanceDefinition<T>) : InstanceProvider<T>(definition) {

	private var instance: T? = null

	override fun create(context: ResolutionContext): T {
		// Returns the cached value when there is one, so only an empty cache reaches super.create.
		return instance?.let { it } ?: super.create(context)
	}

	override fun get(context: ResolutionContext): T {
		SyncSupport.runLocked(this) {
			if (instance == null) {
				instance = create(context)
			}
		}
		return instance ?: throw IllegalStateException("Single instance created couldn't return value")
	}

	override fun isCreated(context: ResolutionContext?): Boolean = instance != null

	override fun drop(scope: Scope?) {
		instance = null
	}

	override fun dropAll() = drop(null)
}
