package crypto

val defaultConfig = AppConfig(false).apply {
    registerDefaults(this)
}

private fun registerDefaults(config: AppConfig) {
    ConfigBinding(
        ConfigProvider(
            AttributionRequest.currentResponse(),
            ConfigEntry::class,
            null,
            DefaultFactory,
            ProviderKind.Singleton,
            emptyList()
        )
    ).also {
        config.register(it)
        if (config.enabled) {
            config.bindings += it
        }
        AppConfigSync(config, it)
    }
}
