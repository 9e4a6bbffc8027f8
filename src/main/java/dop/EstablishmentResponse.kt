/*
 * Asynchronous lookups for an establishment code: its card brands, then a simulation or commercial
 * conditions for a chosen brand code.
 */
package dop

import java.math.BigDecimal

import kotlinx.coroutines.Deferred

interface EstablishmentResponse{

    fun fetchBrands(establishmentCode: String): Deferred<ApiResult<br.com.nornetro.salessimulation.entity.response.BrandsResponse>>
    /**
     * Takes a BigDecimal purchase value; each result is wrapped in ApiResult and delivered through
     * a coroutine Deferred.
     */
    fun fetchSimulation(establishmentCode: String, purchaseValue: BigDecimal, brandCode: Int): Deferred<ApiResult<br.com.nornetro.salessimulation.entity.response.SimulationResponse>>
    fun fetchCommercialConditions(establishmentCode: String, brandCode: Int): Deferred<ApiResult<br.com.nornetro.salessimulation.entity.response.CommercialConditionsResponse>>
}
