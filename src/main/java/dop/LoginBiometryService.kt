package dop

import br.com.nornetro.auth.login.request.LoginBiometryRequest
import br.com.nornetro.auth.login.response.LoginResponse
import br.com.nornetro.auth.login.response.UnificationResponse

/** The login service under the name that the biometric login repository calls it by. */
typealias LoginBiometryService = LoginApi

/** [LoginApi.verifyUnificationPassword] under the name that the biometric login repository calls. */
fun LoginApi.unification(): ApiCall<UnificationResponse> = verifyUnificationPassword()

/** [LoginApi.biometricLogin] under the name that the biometric login repository calls. */
fun LoginApi.loginBiometry(token: String, request: LoginBiometryRequest): ApiCall<LoginResponse> =
    biometricLogin(token, request)
