/*
 * Four register functions, one per layer, that take the module. Their bodies are empty, so calling
 * them leaves the module unchanged in any order.
 */
package dop

/**
 * The app's module layers that [AppModulesRegistration] registers into one module. The tree names
 * the layers only, not what each declares, so they declare nothing (README); the app's declarations
 * are the modules that [BaseApplication] loads.
 */
object AppModules {
    fun registerCore(module: DependencyModule) {}

    fun registerData(module: DependencyModule) {}

    fun registerDomain(module: DependencyModule) {}

    fun registerPresentation(module: DependencyModule) {}
}
