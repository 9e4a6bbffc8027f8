/*
 * Resolves ProvidedService from the service registry on the first instance() call, then returns
 * that cached object.
 */
package crypto

object ProvidedServiceHolder {

    private val instanceLazy = lazy {
        ServiceRegistry.container().resolve(ProvidedService::class.java) as ProvidedService
    }

    @JvmStatic
    fun instance(): ProvidedService {

        return instanceLazy.value
    }
}
