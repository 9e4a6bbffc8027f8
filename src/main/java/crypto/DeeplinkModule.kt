package crypto

object DeeplinkModule {

    @JvmStatic
    val deeplink = Module(createdAtStart = false).also(DeeplinkInitializer)

    @JvmStatic
    fun register(module: Module) {
        val definition: (Scope, RequestBody2) -> ServiceImpl =
            ServiceDefinition

        val mapping = SingleInstanceFactory(
            BeanDefinition(
                QualifierFactory.create() as Qualifier,
                ServiceImpl::class,
                null,
                definition,
                DefinitionKind.Singleton,
                emptyList<Nothing>(),
            ),
        )
        val instanceFactory: Factory<ServiceImpl> = mapping
        module.declare(instanceFactory)
        if (module.createdAtStart) {
            module.definitions.add(mapping)
        }
        ModuleRegistry.register(
            ModuleAccess(
                module,
                instanceFactory,
            ),
            ScopeAware::class,
        )
    }
}
