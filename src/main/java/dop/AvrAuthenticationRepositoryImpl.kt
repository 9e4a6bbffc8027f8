/*
 * Authenticates by sending the token and request through the API, then unwraps the returned data
 * into an AvrAuthenticationResponse with ResponseUnwrapper and returns it.
 */
package dop

import br.com.nornetro.chat.entity.request.AvrAuthenticationRequest
import br.com.nornetro.chat.entity.response.AvrAuthenticationResponse

public class AvrAuthenticationRepositoryImpl public constructor(private val api: AvrAuthenticationApi) :
    AvrAuthenticationService {

    override fun authenticate(token: String, request: AvrAuthenticationRequest): AvrAuthenticationResponse {
        val data = api.authenticate(token, request)
        val responseConverter: AvrAuthenticationResponse = ResponseUnwrapper.unwrap(data)
        return responseConverter
    }
}
