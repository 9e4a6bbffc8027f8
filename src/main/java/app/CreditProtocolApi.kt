package app

import br.com.nornetro.credit.entity.api.request.CreditUpdateProtocolRequest
import br.com.nornetro.credit.entity.api.response.CreditUpdateProtocolResponse

interface CreditProtocolApi {

    @ApiEndpoint(path = "v1/customer-service/protocols/{protocol}")
    fun updateProtocol(
        @PathParam(name = "protocol") protocol: String,
        @BodyParam request: CreditUpdateProtocolRequest
    ): ApiCall<CreditUpdateProtocolResponse>

}
