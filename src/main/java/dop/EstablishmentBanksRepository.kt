/*
 * Fetches establishment banks by wrapping the API call in CoroutineUtils.runAsync, returning a
 * Deferred ApiResult holding the item list.
 */
package dop

import br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem

import kotlinx.coroutines.Deferred

class EstablishmentBanksRepository(
    private val establishmentBanksApi: EstablishmentBanksApi
) : EstablishmentBanksDataSource {

    override fun fetchEstablishmentBanks(): Deferred<ApiResult<List<EstablishmentBanksResponseItem>>> =
        CoroutineUtils.runAsync {
            establishmentBanksApi.getEstablishmentBanks()
        }
}
