package crypto

private val sharedSinkInstance = SharedElementSink(false).also(ElementStringLambda::invoke)

fun sharedSink(): SharedElementSink = sharedSinkInstance

fun configureSink(i: SharedElementSink) {
    val factory = ElementManagerLambda
    val qualifier = ServiceLocator.current() as AttributionHolder
    val kind = AdjustSigner.Singleton
    val extraTypes = emptyList<Nothing>()
    val type = TransitionPair::class

    val definition = AdjustSessionFailure(qualifier, type, null, factory, kind, extraTypes)
    val handle = ServiceBinding(definition)
    i.register(handle)
    if (i.enabled) i.listeners.add(handle)
    ServiceRegistry.register(AdjustThirdPartySharing(i, handle), ReturnTransitionTag::class)

    val stateFactory = ElementMarkLambda
    val stateQualifier = ServiceLocator.current() as AttributionHolder
    val stateKind = AdjustSigner.Singleton
    val stateExtraTypes = emptyList<Nothing>()
    val stateType = ElementState::class

    val stateDefinition = AdjustSessionFailure(stateQualifier, stateType, null, stateFactory, stateKind, stateExtraTypes)
    val stateHandle = ServiceBinding(stateDefinition)
    i.register(stateHandle)
    if (i.enabled) i.listeners.add(stateHandle)
    ServiceRegistry.register(AdjustThirdPartySharing(i, stateHandle), ElementStateTag::class)
}

fun configureReturn(i: SharedElementSink) {
    val factory = ElementFragmentLambda
    val qualifier = ServiceLocator.current() as AttributionHolder
    val kind = AdjustSigner.Singleton
    val extraTypes = emptyList<Nothing>()
    val type = ElementHolder::class

    val definition = AdjustSessionFailure(qualifier, type, null, factory, kind, extraTypes)
    val handle = ServiceBinding(definition)
    i.register(handle)
    if (i.enabled) i.listeners.add(handle)
    ServiceRegistry.register(AdjustThirdPartySharing(i, handle), ElementSink::class)
}

fun configureNamed(i: SharedElementSink) {
    val factory = ElementCipherLambda
    val qualifier = ServiceLocator.current() as AttributionHolder
    val kind = AdjustSigner.Singleton
    val extraTypes = emptyList<Nothing>()
    val type = ElementHandle::class

    val definition = AdjustSessionFailure(qualifier, type, null, factory, kind, extraTypes)
    val handle = ServiceBinding(definition)
    i.register(handle)
    if (i.enabled) i.listeners.add(handle)
    ServiceRegistry.register(AdjustThirdPartySharing(i, handle), ElementRegistrar::class)
}
