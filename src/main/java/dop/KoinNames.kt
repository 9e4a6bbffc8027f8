package dop

import kotlin.reflect.KClass
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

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
