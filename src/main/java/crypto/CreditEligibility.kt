package crypto

import br.com.nornetro.credit.entity.api.response.CreditEligibilityResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async as launchAsync

/** The credit eligibility's service, as CreditEligibilityFetcher calls it; the tree gives no path for it. */
interface EligibilityApi {
    suspend fun getCreditEligibility(): ApiResult<CreditEligibilityResponse>
}

/** What CreditEligibilityFetcher answers: the eligibility, fetched in the background. */
interface CallPreparer {
    fun fetchEligibility(): Deferred<ApiResult<CreditEligibilityResponse>>
}

/** The scope that the background fetches run in, off the main thread. */
object PagerScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> = scope.launchAsync(block = block)
}

/** The establishment's banks as EstablishmentBanksProvider answers them, from its sector source. */
interface EstablishmentBanksSource {
    fun establishmentBanks(): List<br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem>
}

/** Where EstablishmentBanksProvider reads the banks: the outcome of their fetch. */
fun interface ActivitySectorSource {
    fun sectors(): ApiResult<List<br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem>>
}
