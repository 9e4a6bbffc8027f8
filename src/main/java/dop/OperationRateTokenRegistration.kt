/*
 * Builds a token request from the stored token and code, then passes it to the rate and suspends
 * until the returned deferred completes.
 */
package dop

import br.com.nornetro.notification.entity.request.NotificationTokenRequest

internal class OperationRateTokenRegistration(
    private val token: String,
    private val code: String,
    private val rate: OperationRate
) {

    suspend fun sendToken() {
        val tokenRequest = NotificationTokenRequest(
            token = token,
            code = code
        )
        val tokenDeferred = rate.associateTokenAsync(tokenRequest)
        tokenDeferred.await()
    }
}
