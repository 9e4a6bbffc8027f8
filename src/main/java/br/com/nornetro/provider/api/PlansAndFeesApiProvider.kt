package br.com.nornetro.provider.api

import br.com.nornetro.entity.plansandfees.ActiveProductsResponse

/**
 * This interface defines the contract for calling Plans and Fees APIs.
 */
interface PlansAndFeesApiProvider {

    fun getActiveProducts(pv: String): ActiveProductsResponse

}
