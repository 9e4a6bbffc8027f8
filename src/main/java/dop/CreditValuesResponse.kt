package dop

import dop.closeReferrerClient
import dop.pauseSending
import dop.setLogLevelString
import br.com.nornetro.redeotp.entity.request.GeneratePinRequest
import br.com.nornetro.redeotp.entity.response.GeneratePinResponse

interface CreditValuesResponse {
    @closeReferrerClient(extraCallbackWithResult = "v1/users/management/otp")
    fun requestOtp(@setLogLevelString request: GeneratePinRequest): pauseSending<GeneratePinResponse>
}
