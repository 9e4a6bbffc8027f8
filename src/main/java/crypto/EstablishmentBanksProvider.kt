/*
 * Supplies establishment banks by passing the injected sector source's sectors() result through
 * require() and returning that list.
 */
package crypto

import br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem
import dop.require

class EstablishmentBanksProvider(
    private val sectorSource: ActivitySectorSource
) : EstablishmentBanksSource {

    override fun establishmentBanks(): List<EstablishmentBanksResponseItem> {

        return sectorSource.sectors().require()
    }

}
