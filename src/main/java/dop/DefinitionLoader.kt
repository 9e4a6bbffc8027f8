/*
 * Wraps one Koin container and loads module lists into it. At INFO or more detailed log levels,
 * the load is timed and logged; otherwise loadNow loads without logging. load returns this so
 * calls can be chained.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import org.koin.core.Koin
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.mp.KoinPlatformTimeTools

/** Loads definition modules into its container. */
class DefinitionLoader private constructor() {
    val sku = Koin()
    private var flag = true

    /** Loads definitions. */
    fun load(definitions: List<Module>): DefinitionLoader {
        val currentLevel: Level = sku.logger.level
        if (currentLevel <= Level.INFO) {
            val start = KoinPlatformTimeTools.getTimeInNanoSeconds()
            sku.loadModules(definitions, flag)
            val end = KoinPlatformTimeTools.getTimeInNanoSeconds()
            // Converts nanoseconds to fractional milliseconds, so 2,500,000 ns gives 2.5.
            val durationMillisecond = (end - start) / 1E6
            // Counts every instance in the registry after loading, including ones from earlier
            // calls.
            val definitionsCount = sku.instanceRegistry.instances.size
            sku.logger.log(
                Level.INFO,
                "loaded $definitionsCount definitions in $durationMillisecond")
        } else {
            loadNow(definitions)
        }
        return this
    }

    /** Load definitions immediately without logging. */
    private fun loadNow(definitions: List<Module>) {
        sku.loadModules(definitions, flag)
    }

    companion object
}
