package dop

/** Loads definition modules into its container. */
class DefinitionLoader private constructor() {
    val sku = DefinitionContainer()
    private var flag = true

    /** Loads definitions. */
    fun load(definitions: List<DefinitionModule>): DefinitionLoader {
        val currentLevel: LogLevel = sku.logger.level
        if (currentLevel <= LogLevel.INFO) {
            val start = PlatformClock.nanoTime()
            sku.loadDefinitions(definitions, flag)
            val end = PlatformClock.nanoTime()
            val durationMillisecond = (end - start) / 1E6
            val definitionsCount = sku.registry.definitions.size
            sku.logger.log(
                LogLevel.INFO,
                "loaded $definitionsCount definitions in $durationMillisecond")
        } else {
            loadNow(definitions)
        }
        return this
    }

    /** Load definitions immediately without logging. */
    private fun loadNow(definitions: List<DefinitionModule>) {
        sku.loadDefinitions(definitions, flag)
    }

    companion object
}
