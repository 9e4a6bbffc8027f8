package dop

import retrofit2.http.HeaderMap
import br.com.nornetro.auth.login.request.LoginRequest
import br.com.nornetro.auth.login.response.LoginResponse

interface LoginApi {
    @POST("v1/mobile-login")
    fun login(
        @HeaderMap headers: Map<String, String>,
        @Body request: LoginRequest
    ): pauseSending<LoginResponse>
}
