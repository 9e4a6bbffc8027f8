/*
 * Retrofit calls for receipt history: a paged list for a pvs value and the detail of one receipt,
 * addressed by register key and receipt id.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.ServiceReceiptResponse
import br.com.nornetro.entity.servicereceipt.ServiceReceiptsDetailResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceReceiptApi {
    /**
     * Retrofit leaves null startDate, endDate or receiptTypes out of the query string; offset and
     * limit are always sent.
     */
    @GET(value = "v1/historico-comprovantes/lista/{pvs}")
    fun getReceipts(
        @Path("pvs") pvs: Int,
        @Query("dataInicio") startDate: String?,
        @Query("dataFim") endDate: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("tipoComprovante") receiptTypes: String?
    ): Call<List<ServiceReceiptResponse>>

    @GET(value = "v1/historico-comprovantes/detalhe/{pv}/{chaveRegistro}/{comprovanteId}")
    fun getDetails(
        @Path("pv") pvs: Int,
        @Path("chaveRegistro") registerKey: String?,
        @Path("comprovanteId") receiptId: String?
    ): Call<ServiceReceiptsDetailResponse>
}
