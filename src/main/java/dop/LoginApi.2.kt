package dop

import br.com.nornetro.auth.login.request.LoginRequest
import br.com.nornetro.auth.login.response.LoginResponse

interface LoginApi {
    @closeReferrerClient(extraCallbackWithResult = "v1/mobile-login")
    fun login(
        @sendSdkClick headers: Map<String, String>,
        @setLogLevelString request: LoginRequest
    ): pauseSending<LoginResponse>
}
