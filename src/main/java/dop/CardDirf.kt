/*
 * Builds a single Koin module once, filled in by ConfigurationBuilder, and hands it out.
 */
package dop

import org.koin.core.module.Module

object CardDirf {
    private val cardModule = Module(false).also(ConfigurationBuilder::invoke)

    @JvmStatic
    fun getModule(): Module {
        return cardModule
    }
}
