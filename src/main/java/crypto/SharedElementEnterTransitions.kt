/*
 * Builds the module returned by sharedSink and declares its definitions. Each configure function
 * assembles a Koin singleton definition for the root scope by hand. It indexes the definition
 * under its primary type, queues it for eager creation when the module asks for that, and binds
 * one extra type so that lookups by that type also resolve it.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package crypto

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

/**
 * Created with createdAtStart false, so no definition is queued as eager; ElementStringLambda
 * fills the module once when this property is initialised, and sharedSink returns that same
 * instance each time.
 */
private val sharedSinkInstance = Module(false).also(ElementStringLambda::invoke)

fun sharedSink(): Module = sharedSinkInstance

fun configureSink(i: Module) {
    val factory = ElementManagerLambda
    val qualifier = ScopeRegistry.rootScopeQualifier as Qualifier
    val kind = Kind.Singleton
    val extraTypes = emptyList<Nothing>()
    val type = TransitionPair::class

    // A null qualifier leaves the definition unnamed, so it is found by its type and the root
    // scope alone.
    val definition = BeanDefinition(qualifier, type, null, factory, kind, extraTypes)
    val handle = SingleInstanceFactory(definition)
    i.indexPrimaryType(handle)
    // The factory is added to eagerInstances only in modules created with createdAtStart true.
    if (i._createdAtStart) i.eagerInstances.add(handle)
    KoinDefinition(i, handle).bind(ReturnTransitionTag::class)

    val stateFactory = ElementMarkLambda
    val stateQualifier = ScopeRegistry.rootScopeQualifier as Qualifier
    val stateKind = Kind.Singleton
    val stateExtraTypes = emptyList<Nothing>()
    val stateType = ElementState::class

    val stateDefinition = BeanDefinition(stateQualifier, stateType, null, stateFactory, stateKind, stateExtraTypes)
    val stateHandle = SingleInstanceFactory(stateDefinition)
    i.indexPrimaryType(stateHandle)
    if (i._createdAtStart) i.eagerInstances.add(stateHandle)
    KoinDefinition(i, stateHandle).bind(ElementStateTag::class)
}

fun configureReturn(i: Module) {
    val factory = ElementFragmentLambda
    val qualifier = ScopeRegistry.rootScopeQualifier as Qualifier
    val kind = Kind.Singleton
    val extraTypes = emptyList<Nothing>()
    val type = ElementHolder::class

    val definition = BeanDefinition(qualifier, type, null, factory, kind, extraTypes)
    val handle = SingleInstanceFactory(definition)
    i.indexPrimaryType(handle)
    if (i._createdAtStart) i.eagerInstances.add(handle)
    // After this binding, ElementHolder instances are also found when ElementSink is requested.
    KoinDefinition(i, handle).bind(ElementSink::class)
}

fun configureNamed(i: Module) {
    val factory = ElementCipherLambda
    val qualifier = ScopeRegistry.rootScopeQualifier as Qualifier
    val kind = Kind.Singleton
    val extraTypes = emptyList<Nothing>()
    val type = ElementHandle::class

    val definition = BeanDefinition(qualifier, type, null, factory, kind, extraTypes)
    val handle = SingleInstanceFactory(definition)
    i.indexPrimaryType(handle)
    if (i._createdAtStart) i.eagerInstances.add(handle)
    KoinDefinition(i, handle).bind(ElementRegistrar::class)
}
