/*
 * Builds one Koin module when the object first initializes, by running ModuleDeclaration on it,
 * and returns that same instance on every call.
 */
package dop

import org.koin.core.module.Module

public object ExtraCallbackHolder {

    private val moduleInstance: Module

    init {
        val declaration: (Module) -> Unit = ModuleDeclaration
        // Passing false turns createdAtStart off, so ModuleDeclaration queues none of its
        // singletons for eager creation.
        val state = Module(false)
        declaration.invoke(state)
        moduleInstance = state
    }

    @JvmStatic
    public fun module(): Module {
        return moduleInstance
    }
}
