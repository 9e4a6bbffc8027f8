package crypto

// Creates a ConfigEntry from the two dependencies resolved through the locator.
internal object DefaultFactory : Function2<ServiceLocator, AttributionInput, ConfigEntry> {
    override fun invoke(
        locator: ServiceLocator,
        input: AttributionInput
    ): ConfigEntry {
        val source = locator.resolve(ConfigSource::class, null, null) as ConfigSource
        val store = locator.resolve(ConfigStore::class, null, null) as ConfigStore
        return ConfigEntry(source, store)
    }
}
