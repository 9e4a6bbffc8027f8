/*
 * Declares an asynchronous service-menu fetch returning a Deferred Resource, plus selection
 * handling.
 */
package crypto

import br.com.nornetro.entity.servicesmenu.ServiceMenuData
import kotlinx.coroutines.Deferred

interface ServiceMenuProvider {
    fun fetchServiceMenu(): Deferred<Resource<ServiceMenuData>>
    fun onServiceSelected(escPos: Int)
}
