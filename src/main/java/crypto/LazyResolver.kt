package crypto

object LazyResolver {

    @JvmStatic
    fun <T> resolve(
        clazz: Class<*>,
        qualifier: AttributionSource?,
        parameters: (() -> AttributionInput)?
    ): T {
        val kotlinClass = clazz.kotlin
        val container = PlatformTools.defaultContext().container()
        return container.registry.rootScope.resolve(
            kotlinClass,
            qualifier,
            parameters
        )
    }

    @JvmStatic
    fun <T> lazyResolve(clazz: Class<*>): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        resolve<T>(clazz, null, null)
    }
}
