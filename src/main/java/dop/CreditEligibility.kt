/*
 * Contracts for asking whether credit is allowed, either as a deferred service call or as a direct
 * answer, and for handing out a child component.
 */
package dop

import br.com.nornetro.credit.entity.api.response.CreditEligibilityResponse
import retrofit2.Call

/** The credit eligibility's service, as EligibilityFetcher calls it; the tree gives no path for it. */
interface CreditEligibilityService {
    /**
     * Returns a Retrofit Call that has not run yet; the caller must execute or enqueue it, and pv
     * may be null.
     */
    fun requestEligibility(pv: String?): Call<CreditEligibilityResponse>
}

/** What EligibilityFetcher answers: whether the point of sale may take credit. */
interface EligibilityProvider {
    /**
     * Returns the response itself rather than a Call, so the result is ready when the method
     * returns.
     */
    fun fetchEligibility(): CreditEligibilityResponse
}

/** What hands out the child component that a screen's helper binds (ZipCodeHelper). */
interface ChildProvider {
    fun getChild(): ChildComponent
}
