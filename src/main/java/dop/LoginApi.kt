/*
 * Retrofit endpoint declarations for unification password checks, biometric login, biometric token
 * activation and mobile login.
 */
package dop

import retrofit2.http.Header
import retrofit2.http.HeaderMap
import br.com.nornetro.auth.login.request.ActiveBiometryRequest
import br.com.nornetro.auth.login.request.LoginBiometryRequest
import br.com.nornetro.auth.login.request.LoginRequest
import br.com.nornetro.auth.login.response.ActiveBiometryResponse
import br.com.nornetro.auth.login.response.LoginResponse
import br.com.nornetro.auth.login.response.UnificationResponse

interface  LoginApi {
    @GET("v2/users/management/unification/password/verify")
    fun verifyUnificationPassword(): ApiCall<UnificationResponse>


    @POST("v1/biometric/login")
    fun biometricLogin(
        @Header("Authorization") token: String,
        @Body biometricData: LoginBiometryRequest,
    ): ApiCall<LoginResponse>

    @POST("v1/biometric/token")
    fun activeBiometry(@Body biometricData: ActiveBiometryRequest): ApiCall<ActiveBiometryResponse>

    @POST("v1/mobile-login")
    fun login(
        @HeaderMap headers: Map<String, String>,
        @Body request: LoginRequest
    ): pauseSending<LoginResponse>
}
