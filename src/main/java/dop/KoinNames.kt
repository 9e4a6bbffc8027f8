/*
 * Gives Koin's scope, parameter, qualifier, definition and instance types local aliases. It also
 * adds thin extensions that call Koin members under other names. Each alias denotes the very same
 * Koin type, so values pass between the alias and the original with no conversion. Each extension
 * calls exactly one Koin member or Kotlin's synchronized.
 */
package dop

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.KoinContext
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

// Koin 3.5 types under the names that the decompiled definitions of this package use.
typealias DependencyScope = Scope
typealias InjectionScope = Scope
typealias Resolver = Scope
typealias SdkResponse = Scope
typealias RequestBody2 = ParametersHolder
typealias AttributionInput = ParametersHolder
typealias DefinitionParameters = ParametersHolder
typealias DefinitionKind = Kind
typealias NamedQualifier = StringQualifier
typealias ScopeQualifier = Qualifier

/** Scope.get under its renamed name. */
fun Scope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
    get(clazz, qualifier, parameters)

// Koin's component lookup under the names that NamedDestinationComponent calls it by.
typealias Container = Koin
typealias NameQualifier = StringQualifier
typealias PlatformDefaults = KoinPlatformTools

/** A component that reaches its Koin container (Koin's KoinComponent.getKoin under its name here). */
interface ContainerComponent {
    fun container(): Container
}

fun KoinPlatformTools.lazyMode(): LazyThreadSafetyMode = defaultLazyMode()
fun KoinPlatformTools.context(): KoinContext = defaultContext()
fun KoinContext.currentContainer(): Koin = get()
/**
 * The opt-in on this property lets callers read scopeRegistry without opting in themselves.
 */
@OptIn(KoinInternalApi::class)
val Koin.registry get() = scopeRegistry

// Koin's instance factory under the names that ScopedProvider (a copy of its scoped factory) uses.
typealias InstanceProvider<T> = org.koin.core.instance.InstanceFactory<T>
typealias Definition<T> = org.koin.core.definition.BeanDefinition<T>
typealias ResolveContext = org.koin.core.instance.InstanceContext
typealias Locking = KoinPlatformTools

val <T> InstanceProvider<T>.definition: Definition<T> get() = beanDefinition
fun Definition<*>.qualifier(): Qualifier = scopeQualifier
val Scope.qualifier: Qualifier get() = scopeQualifier
/**
 * Runs block while holding lock's monitor and returns its result. The receiver is unused, so
 * mutual exclusion comes only from every caller passing the same lock object.
 */
fun <R> KoinPlatformTools.withLock(lock: Any, block: () -> R): R = synchronized(lock, block)
