/*
 * Declares a single call that turns a GeneratePinRequest into a GeneratePinResponse, returned
 * directly rather than through a callback.
 */
package dop

import br.com.nornetro.redeotp.entity.request.GeneratePinRequest
import br.com.nornetro.redeotp.entity.response.GeneratePinResponse

/** Requests the OTP pin; GeneratePinGateway does it through the app's Retrofit service. */
interface GeneratePinDataSource {
    fun generatePin(request: GeneratePinRequest): GeneratePinResponse
}
