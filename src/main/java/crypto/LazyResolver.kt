/*
 * Resolves instances from the root scope of the global Koin context by Java class, optional
 * qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package crypto

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

object LazyResolver {

    @JvmStatic
    fun <T> resolve(
        clazz: Class<*>,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?
    ): T {
        val kotlinClass = clazz.kotlin
        val container = KoinPlatformTools.defaultContext().get()
        return container.scopeRegistry.rootScope.get(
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
