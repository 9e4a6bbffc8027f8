package dop

class SessionEventLambda(
    private val qualifierName: String,
    private val createdAtStart: Boolean,
    private val instance: Any?
) : (DependencyModule) -> Unit {

    override fun invoke(module: DependencyModule) {
        registerDefinition(module)
    }

    private fun registerDefinition(module: DependencyModule) {
        val qualifier: DependencyQualifier = NamedQualifier(qualifierName)
        val eager = createdAtStart
        val definition = SessionResponseLambda(instance)
        val rootQualifier: DependencyQualifier = ScopeRegistry.rootScopeQualifier()
        val kind = AdjustSigner.Singleton
        val secondaryTypes = emptyList<Any>()
        val beanDefinition = AdjustSessionFailure(
            rootQualifier,
            WebViewSetup::class,
            qualifier,
            definition,
            kind,
            secondaryTypes
        )
        val factory = SingletonProvider(beanDefinition)
        module.register(factory)
        if (eager) {
            module.eagerInstances.add(factory)
        } else if (module.createdAtStart) {
            module.eagerInstances.add(factory)
        }
        DefinitionBinder.bind(AdjustThirdPartySharing(module, factory), WebViewSetup::class)
    }
}
