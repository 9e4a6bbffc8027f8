/*
 * Declares a GET request on the v2 path that fetches establishment data for a pv given as a
 * String.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.EstablishmentDataResponse
import dop.Call
import dop.GET
import dop.Path

interface EstablishmentApi {

    @GET("v2/estabelecimentos/{pv}")
    fun getEstablishments(@Path("pv") pv: String): Call<EstablishmentDataResponse>
}
