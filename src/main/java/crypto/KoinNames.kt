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
