/*
 * Declares how an authentication of a given type turns an AvrAuthenticationRequest into an
 * AvrAuthenticationResponse.
 */
package dop

import br.com.nornetro.chat.entity.request.AvrAuthenticationRequest
import br.com.nornetro.chat.entity.response.AvrAuthenticationResponse

interface AvrAuthenticationService {
    fun authenticate(
        type: String,
        request: AvrAuthenticationRequest
    ): AvrAuthenticationResponse
}
