/*
 * Declares the GET request that fetches the list of bank codes.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.BanksCodeResponse
import dop.Call
import dop.GET

interface BanksApi {
    @GET("v1/banks")
    fun get(): Call<List<BanksCodeResponse>>
}
