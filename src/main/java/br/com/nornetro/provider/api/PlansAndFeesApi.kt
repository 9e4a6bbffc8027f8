package br.com.nornetro.provider.api

import br.com.nornetro.entity.plansandfees.ActiveProductsResponse
import retrofit2.Call
import crypto.GET
import crypto.Path

/**
 * This interface maps the REST endpoints to be called.
 *
 * PLANS AND FEES ==> response content
 */
interface PlansAndFeesApi {

    @GET("plans-fees/active-products/v1/{pv}")
    fun getActiveProducts(@Path("pv") pos: String): Call<ActiveProductsResponse>
}
