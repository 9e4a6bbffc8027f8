/*
 * Declares the seams of the credit eligibility and establishment bank lookups. EligibilityApi
 * suspends for one ApiResult, and CallPreparer hands that result back as a Deferred. PagerScope
 * starts such deferred work through repository.CoroutineRunner.runAsync. On the bank side,
 * ActivitySectorSource returns the fetch outcome wrapped in an ApiResult, while
 * EstablishmentBanksSource returns a plain list, which carries no failure.
 */
package crypto

import br.com.nornetro.credit.entity.api.response.CreditEligibilityResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** The credit eligibility's service, as CreditEligibilityFetcher calls it; the tree gives no path for it. */
interface EligibilityApi {
    suspend fun getCreditEligibility(): ApiResult<CreditEligibilityResponse>
}

/** What CreditEligibilityFetcher answers: the eligibility, fetched in the background. */
interface CallPreparer {
    fun fetchEligibility(): Deferred<ApiResult<CreditEligibilityResponse>>
}

/** The background fetches, off the main thread ([repository.CoroutineRunner]). */
object PagerScope {
    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> = repository.CoroutineRunner.runAsync(block)
}

/** The establishment's banks as EstablishmentBanksProvider answers them, from its sector source. */
interface EstablishmentBanksSource {
    fun establishmentBanks(): List<br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem>
}

/** Where EstablishmentBanksProvider reads the banks: the outcome of their fetch. */
fun interface ActivitySectorSource {
    fun sectors(): ApiResult<List<br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem>>
}
