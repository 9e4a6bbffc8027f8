package dop

// Builds the dependency module that registers the API service singletons.
object ApiModule {
    private val builtModule: DiModule

    @JvmStatic
    val module: DiModule
        get() = builtModule

    init {
        val declaration: Function1<DiModule, Unit> = ApiModuleDeclaration.INSTANCE
        val created = DiModule(false)
        declaration.invoke(created)
        builtModule = created
    }

    @JvmStatic
    fun registerStateAndTransitionApis(diModule: DiModule) {
        val stateFactory = StateApiDefinition.INSTANCE
        val stateQualifier = RootScopes.rootQualifier() as ScopeQualifier
        val stateDefinition = ServiceDefinition(
            stateQualifier,
            StateApi::class,
            null,
            stateFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        val stateProvider = SingleInstanceProvider(stateDefinition)
        diModule.registerFactory(stateProvider)
        if (diModule.createdAtStart) {
            diModule.eagerFactories.add(stateProvider)
        }
        DefinitionBinding.bind(DefinitionHandle(diModule, stateProvider), StateApi::class)

        val transitionFactory = TransitionApiDefinition.INSTANCE
        val transitionQualifier = RootScopes.rootQualifier() as ScopeQualifier
        val transitionDefinition = ServiceDefinition(
            transitionQualifier,
            TransitionApi::class,
            null,
            transitionFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        val transitionProvider = SingleInstanceProvider(transitionDefinition)
        diModule.registerFactory(transitionProvider)
        if (diModule.createdAtStart) {
            diModule.eagerFactories.add(transitionProvider)
        }
        DefinitionBinding.bind(DefinitionHandle(diModule, transitionProvider), TransitionApi::class)
    }

    @JvmStatic
    fun registerWidgetApi(diModule: DiModule) {
        val widgetFactory = WidgetApiDefinition.INSTANCE
        val widgetQualifier = RootScopes.rootQualifier() as ScopeQualifier
        val widgetDefinition = ServiceDefinition(
            widgetQualifier,
            WidgetApi::class,
            null,
            widgetFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        val widgetProvider = SingleInstanceProvider(widgetDefinition)
        diModule.registerFactory(widgetProvider)
        if (diModule.createdAtStart) {
            diModule.eagerFactories.add(widgetProvider)
        }
        DefinitionBinding.bind(DefinitionHandle(diModule, widgetProvider), WidgetApi::class)
    }
}
