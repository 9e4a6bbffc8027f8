/*
 * Declares a Retrofit endpoint that updates one customer-service protocol with a PUT request and
 * returns the response wrapped in ApiCall.
 */
package app

import dop.ApiCall
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import br.com.nornetro.credit.entity.api.request.CreditUpdateProtocolRequest
import br.com.nornetro.credit.entity.api.response.CreditUpdateProtocolResponse

interface CreditProtocolApi {

    /**
     * The protocol argument fills the {protocol} path segment, and the request object is sent as
     * the body.
     */
    @PUT("v1/customer-service/protocols/{protocol}")
    fun updateProtocol(
        @Path("protocol") protocol: String,
        @Body request: CreditUpdateProtocolRequest
    ): ApiCall<CreditUpdateProtocolResponse>

}
