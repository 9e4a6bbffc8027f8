package crypto

/** The configuration that the default config module provides: where it is read from and kept. */
class ConfigEntry(val source: ConfigSource, val store: ConfigStore)

/** Where a configuration is read from. */
interface ConfigSource

/** Where a configuration is kept. */
interface ConfigStore
