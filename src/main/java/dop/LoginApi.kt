package dop

import br.com.nornetro.auth.login.request.ActiveBiometryRequest
import br.com.nornetro.auth.login.request.LoginBiometryRequest
import br.com.nornetro.auth.login.request.LoginRequest
import br.com.nornetro.auth.login.response.ActiveBiometryResponse
import br.com.nornetro.auth.login.response.LoginResponse
import br.com.nornetro.auth.login.response.UnificationResponse

interface  LoginApi {
    @Endpoint(path = "v2/users/management/unification/password/verify")
    fun verifyUnificationPassword(): ApiCall<UnificationResponse>


    @BodyEndpoint(path = "v1/biometric/login")
    fun biometricLogin(
        @HeaderParam(name = "Authorization") token: String,
        @BodyParam biometricData: LoginBiometryRequest,
    ): ApiCall<LoginResponse>

    @BodyEndpoint(path = "v1/biometric/token")
    fun activeBiometry(@BodyParam biometricData: ActiveBiometryRequest): ApiCall<ActiveBiometryResponse>

    @closeReferrerClient(extraCallbackWithResult = "v1/mobile-login")
    fun login(
        @sendSdkClick headers: Map<String, String>,
        @setLogLevelString request: LoginRequest
    ): pauseSending<LoginResponse>
}
