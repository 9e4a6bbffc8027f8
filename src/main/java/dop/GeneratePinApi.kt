/*
 * Contract for requesting a PIN, returning a Deferred ApiResult that wraps the generated-PIN
 * response.
 */
package dop

import br.com.nornetro.redeotp.entity.request.GeneratePinRequest
import br.com.nornetro.redeotp.entity.response.GeneratePinResponse
import kotlinx.coroutines.Deferred

interface GeneratePinApi {

    fun generatePin(request: GeneratePinRequest): Deferred<ApiResult<GeneratePinResponse>>;
}
