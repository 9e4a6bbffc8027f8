/*
 * Declares one call with no arguments that returns a CreditEligibilityResponse directly rather
 * than asynchronously.
 */
package crypto

import br.com.nornetro.credit.entity.api.response.CreditEligibilityResponse

interface CreditEligibilitySource {
    fun eligibility(): CreditEligibilityResponse
}
