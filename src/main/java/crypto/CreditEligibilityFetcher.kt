/*
 * Starts the credit eligibility request on PagerScope and returns the pending Deferred without
 * waiting for its result.
 */
package crypto

import kotlinx.coroutines.Deferred

class CreditEligibilityFetcher(private val api: EligibilityApi) : CallPreparer {

    override fun fetchEligibility() : Deferred<ApiResult<br.com.nornetro.credit.entity.api.response.CreditEligibilityResponse>> {
        val delegate = PagerScope.async { api.getCreditEligibility() }

        return delegate
    }
}
