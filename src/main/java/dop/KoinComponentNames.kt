@file:OptIn(KoinInternalApi::class)

package dop

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.KoinContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KClass

// Koin's component lookup under the names that NamedDestinationComponent calls it by.

typealias Container = Koin
typealias NameQualifier = org.koin.core.qualifier.StringQualifier
typealias Qualifier = org.koin.core.qualifier.Qualifier
typealias PlatformDefaults = KoinPlatformTools

/** A component that reaches its Koin container (Koin's KoinComponent.getKoin under its name here). */
interface ContainerComponent {
    fun container(): Container
}

fun KoinPlatformTools.lazyMode(): LazyThreadSafetyMode = defaultLazyMode()
fun KoinPlatformTools.context(): KoinContext = defaultContext()
fun KoinContext.currentContainer(): Koin = get()
val Koin.registry get() = scopeRegistry
fun <T : Any> Scope.resolve(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
