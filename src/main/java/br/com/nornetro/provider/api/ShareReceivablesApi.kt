/*
 * Retrofit calls to create, remove and query the sharing of external receivables; creation and
 * removal return no body and are typed Unit.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.ShareReceivablesRemoveRequest
import br.com.nornetro.entity.api.request.ShareReceivablesRequest
import br.com.nornetro.entity.api.response.ShareReceivablesStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface ShareReceivablesApi {

    @POST("v1/sharing-calendar/external-receivables")
    fun shareReceivablesRequest(
        @Body shareReceivablesRequest: ShareReceivablesRequest
    ): Call<Unit>

    @HTTP(method = "DELETE", path = "v1/sharing-calendar/external-receivables", hasBody = true)
    fun removeShare(
        @Body removeRequest: ShareReceivablesRemoveRequest
    ): Call<Unit>

    /**
     * The status is looked up by companyCode placed in the path.
     */
    @GET("v1/sharing-calendar/external-receivables/{companyCode}")
    fun getShareReceivablesStatus(@Path("companyCode") companyCode: String): Call<ShareReceivablesStatusResponse>
}
