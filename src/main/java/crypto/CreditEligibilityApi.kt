/*
 * Declares one asynchronous call returning the credit eligibility response in a getPeriodRate.
 */
package crypto

import br.com.nornetro.credit.entity.api.response.CreditEligibilityResponse
import kotlinx.coroutines.Deferred

interface CreditEligibilityApi {
    fun fetchCreditEligibility(): Deferred<getPeriodRate<CreditEligibilityResponse>>
}
