/*
 * Declares the material supply requests for a pv. They list the available kits, post a kit
 * request, read the user's data and list open solicitations, and each one puts the pv in the path.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.materialSupply.request.MaterialSupplyRequest
import br.com.nornetro.entity.materialSupply.response.MaterialSupplyKitResponse
import br.com.nornetro.entity.materialSupply.response.MaterialSupplyOpenSolicitationResponse
import br.com.nornetro.entity.materialSupply.response.MaterialSupplySolicitationResponse
import br.com.nornetro.entity.materialSupply.response.MaterialSupplyUserDataResponse
import dop.Body
import dop.Call
import dop.GET
import dop.POST
import dop.Path

interface MaterialSupplyApi {

    @GET("v1/material-supply/{pv}")
    fun getMaterialSupplyKits(@Path("pv") pv: String): Call<List<MaterialSupplyKitResponse>>

    /**
     * Uses the same path as getMaterialSupplyKits but with POST, sends a MaterialSupplyRequest
     * body, and reads back a list of solicitation entries.
     */
    @POST("v1/material-supply/{pv}")
    fun postMaterialSupplyKits(
        @Path("pv") pv: String,
        @Body request: MaterialSupplyRequest
    ): Call<List<MaterialSupplySolicitationResponse>>

    @GET("v1/material-supply/{pv}/user")
    fun getMaterialSupplyUserData(@Path("pv") pv: String): Call<MaterialSupplyUserDataResponse>

    /**
     * This is the only method on the v2 path, while the other three use v1.
     */
    @GET("v2/material-supply/{pv}/open")
    fun getMaterialSupplyOpenSolicitation(@Path("pv") pv: String): Call<List<MaterialSupplyOpenSolicitationResponse>>
}
