/*
 * Declares the blocking biometric-login calls and an error handler whose only action is logging.
 * The handler passes the error and its message to AppLogger's default logError with null as the
 * last argument. It does not use the callback, so nothing is reported back through it.
 */
package dop

import br.com.nornetro.auth.login.request.ActiveBiometryRequest
import br.com.nornetro.auth.login.request.LoginBiometryRequest
import br.com.nornetro.auth.login.response.ActiveBiometryResponse
import br.com.nornetro.auth.login.response.LoginResponse
import br.com.nornetro.auth.login.response.UnificationResponse

/** Biometric login: activating the biometric token, checking unification and logging in with it. */
interface LoginBiometryRepository {
    fun activeBiometry(request: ActiveBiometryRequest): ActiveBiometryResponse

    fun unification(): UnificationResponse

    /**
     * The call returns the LoginResponse directly, so callers block until the login call completes
     * and receive the response as the return value.
     */
    fun loginBiometry(firstMac: String, decryptedCallback: LoginBiometryRequest): LoginResponse
}

/** The handler that the biometric login repository hands each call's error to. */
interface LoginErrorHandler : ErrorHandler

/** The biometric login's error handler: each failed call's error goes to the app's log. */
class LoginErrorHandlerImpl(private val logger: AppLogger) : LoginErrorHandler {
    override fun onError(error: br.com.nornetro.network.errors.Error, callback: ResultCallback?) =
        AppLogger.Defaults.logError(logger, error, error.message, null)
}
