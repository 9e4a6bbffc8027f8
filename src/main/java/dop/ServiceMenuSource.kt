/*
 * Contract for the services menu: one call loads the stored copy asynchronously, the other
 * triggers a backend refresh keyed by the held version.
 */
package dop

import br.com.nornetro.entity.servicesmenu.ServiceMenuData
import kotlinx.coroutines.Deferred
import repository.RequestResult

/** The services menu: its saved copy, and the update of that copy from the backend. */
interface ServiceMenuSource {
    fun loadServiceMenu(): Deferred<RequestResult<ServiceMenuData>>

    /** Fetches the menu and saves it when its version differs from [id], the version held now. */
    fun updateServiceMenu(id: Int)
}
