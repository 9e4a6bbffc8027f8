/*
 * Hands out objects from Koin's global container by Java class: resolve turns the Class into a
 * KClass and asks GlobalContext for that type. It works only once Koin has been started; before
 * that, GlobalContext.get() throws.
 */
package crypto

import org.koin.core.context.GlobalContext

/** The service that [ProvidedServiceHolder] hands out; its callers use it only as a type. */
interface ProvidedService

/** The app's service container: the Koin that the app's start loads. */
object ServiceRegistry {
    fun container(): ServiceContainer = ServiceContainer

    object ServiceContainer {
        fun resolve(type: Class<*>): Any = GlobalContext.get().get(type.kotlin)
    }
}
