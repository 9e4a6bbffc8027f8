/*
 * Retrofit service: requestOtp sends a GeneratePinRequest as the POST body to the OTP path and
 * returns pauseSending of GeneratePinResponse.
 */
package dop

import retrofit2.http.POST
import dop.pauseSending
import retrofit2.http.Body
import br.com.nornetro.redeotp.entity.request.GeneratePinRequest
import br.com.nornetro.redeotp.entity.response.GeneratePinResponse

interface CreditValuesResponse {
    @POST("v1/users/management/otp")
    fun requestOtp(@Body request: GeneratePinRequest): pauseSending<GeneratePinResponse>
}
