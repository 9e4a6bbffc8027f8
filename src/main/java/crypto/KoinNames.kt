/*
 * Renames Koin's scope, parameter, factory and platform types. resolve forwards to Scope.get,
 * which throws rather than yielding null when no definition matches.
 */
package crypto

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Koin 3.5 types under the names that the decompiled definitions of this package use.
typealias Scope = org.koin.core.scope.Scope
typealias ResolutionScope = org.koin.core.scope.Scope
typealias RequestBody2 = ParametersHolder
typealias ServiceHost = org.koin.core.scope.Scope

/** Scope.get under its renamed name. */
fun Scope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
    get(clazz, qualifier, parameters)

// Koin's instance factory under the names that SingleInstanceProvider (a copy of its single
// factory) uses.
typealias InstanceProvider<T> = org.koin.core.instance.InstanceFactory<T>
typealias InstanceDefinition<T> = org.koin.core.definition.BeanDefinition<T>
typealias ResolutionContext = org.koin.core.instance.InstanceContext
typealias SyncSupport = org.koin.mp.KoinPlatformTools

/**
 * The receiver is ignored: exclusion comes from lock's monitor alone, so only callers sharing lock
 * block each other.
 */
fun <R> SyncSupport.runLocked(lock: Any, block: () -> R): R = synchronized(lock, block)
