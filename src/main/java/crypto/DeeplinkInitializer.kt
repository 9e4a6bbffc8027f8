/*
 * A callable that fills a Koin Module by handing it to DeeplinkModule.register.
 */
package crypto

import org.koin.core.module.Module

internal object DeeplinkInitializer : (Module) -> Unit {

    override fun invoke(module: Module) {
        configure(module)
    }

    @JvmStatic
    private fun configure(module: Module) {
        DeeplinkModule.register(module)
    }
}
