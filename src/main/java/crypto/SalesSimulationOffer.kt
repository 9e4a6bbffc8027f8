/*
 * Offer declares three Retrofit calls, and getContractedBilling declares the same three requests
 * returning their bodies directly. Offer's two extraCallbackWithResult overloads differ only by
 * arity: the fingerprint alone yields a BrandsResponse, while the fingerprint with a value and a
 * process yields a SimulationResponse. The commercial-conditions request takes the fingerprint and
 * a down payment.
 */
package crypto

import br.com.nornetro.salessimulation.entity.response.BrandsResponse
import br.com.nornetro.salessimulation.entity.response.CommercialConditionsResponse
import br.com.nornetro.salessimulation.entity.response.SimulationResponse
import java.math.BigDecimal
import retrofit2.Call

/** The sales simulation's service, as OfferRepository calls it; the tree gives no paths for it. */
interface Offer {
    fun extraCallbackWithResult(fingerprint: String): Call<BrandsResponse>
    fun extraCallbackWithResult(fingerprint: String, value: BigDecimal, process: Int): Call<SimulationResponse>
    fun extraCallback(fingerprint: String, downPayment: Int): Call<CommercialConditionsResponse>
}

/** The sales simulation's brands, simulation and commercial conditions (OfferRepository). */
interface getContractedBilling {
    fun brands(fingerprint: String): BrandsResponse
    fun simulate(fingerprint: String, value: BigDecimal, process: Int): SimulationResponse
    fun commercialConditions(fingerprint: String, downPayment: Int): CommercialConditionsResponse
}
