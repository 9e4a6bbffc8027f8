package crypto

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Creates a ConfigEntry from the two dependencies resolved through the locator.
internal object DefaultFactory : Function2<Scope, ParametersHolder, ConfigEntry> {
    override fun invoke(
        locator: Scope,
        input: ParametersHolder
    ): ConfigEntry {
        val source = locator.resolve(ConfigSource::class, null, null) as ConfigSource
        val store = locator.resolve(ConfigStore::class, null, null) as ConfigStore
        return ConfigEntry(source, store)
    }
}
