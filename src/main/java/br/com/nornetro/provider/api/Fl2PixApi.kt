/*
 * Declares a GET request that fetches the centralizer status for one point of sale under the
 * v1/pvs/centralizer path.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.CentralizerStatusResponse
import dop.Call
import dop.GET
import dop.Path

interface Fl2PixApi {

    @GET("v1/pvs/centralizer/{pointOfSale}")
    fun getCentralizerStatus(@Path("pointOfSale") pointOfSale: String): Call<CentralizerStatusResponse>

}
