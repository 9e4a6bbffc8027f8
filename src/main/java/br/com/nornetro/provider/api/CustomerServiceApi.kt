/*
 * Declares the customer-service protocol requests for Pix. They download a protocol's details,
 * with or without a point of sale, and they create, list and update protocols.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.PixProtocolRequest
import br.com.nornetro.entity.api.request.PixUpdateProtocolRequest
import br.com.nornetro.entity.api.response.PixDetailsResponse
import br.com.nornetro.entity.api.response.PixProtocolResponse
import br.com.nornetro.entity.api.response.SendPixProtocolResponse
import br.com.nornetro.entity.api.response.UpdatePixProtocolResponse
import dop.Body
import dop.Call
import dop.GET
import dop.POST
import dop.PUT
import dop.Path

interface CustomerServiceApi {

    /**
     * Looks up details by protocol alone, while getPixDetailsV2 also puts the point of sale in the
     * path.
     */
    @GET("v1/customer-service/protocols/download/{protocol}")
    fun getPixDetails(@Path("protocol") pix: String): Call<PixDetailsResponse>

    @GET("v1/customer-service/protocols/download/{protocol}/pv/{pointOfSale}")
    fun getPixDetailsV2(
        @Path("protocol") pix: String,
        @Path("pointOfSale") pointOfSale: String
    ): Call<PixDetailsResponse>

    @POST("v1/customer-service/protocols")
    fun sendPixProtocol(@Body body: PixProtocolRequest): Call<SendPixProtocolResponse>

    /**
     * The status filter is fixed in the URL as a repeated query parameter that asks for both DONE
     * and PENDING.
     */
    @GET("v1/customer-service/protocols/search-pv/{pointOfSale}?status=DONE&status=PENDING")
    fun getPixProtocol(@Path("pointOfSale") pointOfSale: String): Call<PixProtocolResponse>

    /**
     * A PUT on the protocol's own path, with the update data in the body.
     */
    @PUT("v1/customer-service/protocols/{protocol}")
    fun updatePixProtocol(
        @Path("protocol") protocol: String,
        @Body body: PixUpdateProtocolRequest
    ): Call<UpdatePixProtocolResponse>

}
