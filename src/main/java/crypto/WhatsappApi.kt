/*
 * Declares two calls, each returning a Deferred ApiResult: one fetches a WhatsappResponse, the
 * other sends an opt-in request and returns no payload.
 */
package crypto

import br.com.nornetro.entity.whatsapp.WhatsappOptinRequest
import br.com.nornetro.entity.whatsapp.WhatsappResponse
import kotlinx.coroutines.Deferred

interface WhatsappApi {
    fun fetchWhatsapp(): Deferred<ApiResult<WhatsappResponse>>
    fun sendOptin(request: WhatsappOptinRequest): Deferred<ApiResult<Unit>>
}
