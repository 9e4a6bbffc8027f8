/*
 * Retrofit calls for order tracking, each keyed by pvNumber in the path: the details of one order
 * by orderNumber, the open orders with ordenacao and ascendente query values, and the closed
 * orders with the same two values plus pageIndex and pageSize.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.TrackingDetailResponse
import br.com.nornetro.entity.api.response.TrackingResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Only the closed list takes paging parameters; the open list has none, so it comes back in one
 * response.
 */
interface TrackingApi {
    /**
     * Busca os detalhes de um pedido
     */
    @GET(value = "v1/tracking/orderDetails/{pvNumber}")
    fun getRequestDetails(
            @Path(value = "pvNumber") pvNumber: Int,
            @Query(value = "orderNumber") orderNumber: String
    ): Call<TrackingDetailResponse>

    /**
     * Recupera a lista dos pedidos em aberto.
     */
    @GET(value = "v1/tracking/open/{pvNumber}")
    fun getTrackingOpen(
            @Path(value = "pvNumber") pvNumber: Int,
            @Query(value = "ordenacao") ordenacao: String,
            @Query(value = "ascendente") ascendente: Boolean
    ): Call<TrackingResponse>



    /**
     * Recupera a lista de pedidos fechados.
     *
     */
    @GET(value = "v1/tracking/closed/{pvNumber}")
    fun getTrackingClosed(
            @Path(value = "pvNumber") pvNumber: Int,
            @Query(value = "pageIndex") pageIndex: Int,
            @Query(value = "pageSize") pageSize: Int,
            @Query(value = "ordenacao") ordenacao: String,
            @Query(value = "ascendente") ascendente: Boolean
    ): Call<TrackingResponse>

}
