/*
 * Declares three calls: the brands for a domicile, a simulation for a brand, amount and term, and
 * the commercial conditions for a brand and term.
 */
package dop

import br.com.nornetro.salessimulation.entity.response.BrandsResponse
import br.com.nornetro.salessimulation.entity.response.CommercialConditionsResponse
import br.com.nornetro.salessimulation.entity.response.SimulationResponse
import java.math.BigDecimal

internal interface ContractedBilling {
    fun findBrands(domicile: String): BrandsResponse
    fun simulate(brand: String, amount: BigDecimal, term: Int): SimulationResponse
    fun findConditions(brand: String, term: Int): CommercialConditionsResponse
}
