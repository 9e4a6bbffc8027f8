/*
 * Declares one call that sends a token and an authentication request and yields an ApiCall typed
 * to the authentication response.
 */
package dop

import br.com.nornetro.chat.entity.request.AvrAuthenticationRequest
import br.com.nornetro.chat.entity.response.AvrAuthenticationResponse

/**
 * The Retrofit service that authenticates the chat's AVR session; its HTTP method and path are not
 * in the tree.
 */
interface AvrAuthenticationApi {
    fun authenticate(token: String, request: AvrAuthenticationRequest): ApiCall<AvrAuthenticationResponse>
}
