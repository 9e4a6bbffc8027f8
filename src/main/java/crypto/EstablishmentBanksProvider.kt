package crypto

import br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem

class EstablishmentBanksProvider(
    private val sectorSource: ActivitySectorSource
) : EstablishmentBanksSource {

    override fun establishmentBanks(): List<EstablishmentBanksResponseItem> {

        return sectorSource.sectors().require()
    }

}
