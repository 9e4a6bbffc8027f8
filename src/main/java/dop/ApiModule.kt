/*
 * Assembles a dependency-injection module that registers the State, Transition and Widget API
 * services as root-scope singletons. The object builds its Module once, in its initializer, by
 * running ApiModuleDeclaration.INSTANCE against a fresh Module, and exposes the result through
 * module. Each register function takes a Module and adds one singleton definition per API type to
 * it. Each instance is built lazily by the matching definition object's INSTANCE factory.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

// Builds the dependency module that registers the API service singletons.
object ApiModule {
    /**
     * Assigned only in init, so every read of module returns the same instance.
     */
    private val builtModule: Module

    @JvmStatic
    val module: Module
        get() = builtModule

    init {
        val declaration: Function1<Module, Unit> = ApiModuleDeclaration.INSTANCE
        // The false argument is the module's created-at-start flag, so definitions added to this
        // module are not queued as eager instances.
        val created = Module(false)
        declaration.invoke(created)
        builtModule = created
    }

    @JvmStatic
    fun registerStateAndTransitionApis(diModule: Module) {
        val stateFactory = StateApiDefinition.INSTANCE
        val stateQualifier = ScopeRegistry.rootScopeQualifier as ScopeQualifier
        // Uses the root scope's qualifier and no named qualifier (null). The StateApiDefinition
        // factory builds the instance, and no secondary types are listed yet.
        val stateDefinition = BeanDefinition(
            stateQualifier,
            StateApi::class,
            null,
            stateFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        // SingleInstanceFactory keeps the first StateApi it creates and returns it on later
        // lookups.
        val stateProvider = SingleInstanceFactory(stateDefinition)
        diModule.indexPrimaryType(stateProvider)
        // Only a module flagged created-at-start gets the provider queued for creation when the
        // container starts.
        if (diModule._createdAtStart) {
            diModule.eagerInstances.add(stateProvider)
        }
        // Registers the definition under StateApi as a bound type as well, alongside the primary
        // index entry.
        KoinDefinition(diModule, stateProvider).bind(StateApi::class)

        val transitionFactory = TransitionApiDefinition.INSTANCE
        val transitionQualifier = ScopeRegistry.rootScopeQualifier as ScopeQualifier
        val transitionDefinition = BeanDefinition(
            transitionQualifier,
            TransitionApi::class,
            null,
            transitionFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        val transitionProvider = SingleInstanceFactory(transitionDefinition)
        // Same steps as for StateApi: index by primary type, optionally queue eagerly, then bind.
        diModule.indexPrimaryType(transitionProvider)
        if (diModule._createdAtStart) {
            diModule.eagerInstances.add(transitionProvider)
        }
        KoinDefinition(diModule, transitionProvider).bind(TransitionApi::class)
    }

    @JvmStatic
    fun registerWidgetApi(diModule: Module) {
        // Registers only the WidgetApi singleton, built by WidgetApiDefinition.INSTANCE, with the
        // same definition, index, eager and bind sequence.
        val widgetFactory = WidgetApiDefinition.INSTANCE
        val widgetQualifier = ScopeRegistry.rootScopeQualifier as ScopeQualifier
        val widgetDefinition = BeanDefinition(
            widgetQualifier,
            WidgetApi::class,
            null,
            widgetFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        val widgetProvider = SingleInstanceFactory(widgetDefinition)
        diModule.indexPrimaryType(widgetProvider)
        if (diModule._createdAtStart) {
            diModule.eagerInstances.add(widgetProvider)
        }
        KoinDefinition(diModule, widgetProvider).bind(WidgetApi::class)
    }
}
