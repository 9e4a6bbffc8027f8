/*
 * Implements PlansAndFeesApiProvider by forwarding the active-products query for a given pv to
 * PlansAndFeesApi and returning the response passed through handleResponse, with no extra state or
 * transformation.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.plansandfees.ActiveProductsResponse
import br.com.nornetro.provider.api.PlansAndFeesApi
import br.com.nornetro.provider.api.PlansAndFeesApiProvider

import network.handleResponse

class PlansAndFeesApiProviderImpl(
        private val plansAndFeesApi: PlansAndFeesApi
) : PlansAndFeesApiProvider {

    override fun getActiveProducts(pv: String): ActiveProductsResponse {
        return plansAndFeesApi.getActiveProducts(pv).handleResponse()
    }

}
