/*
 * Thin wrappers over executeForBody that return the call's body or let a failure out as an Error.
 */
package dop

import br.com.nornetro.network.errors.Error
import crypto.executeForBody
import retrofit2.Call

object CallExecutor {
    fun <T> execute(call: Call<T>): T = call.executeForBody()

    /** Runs the call; an error goes to the handler before it is thrown on. */
    fun <T> executeWith(call: Call<T>, handler: ErrorHandler): T =
        try {
            call.executeForBody()
        } catch (error: Error) {
            // null fills the handler's second argument, and the same Error is then rethrown, so
            // the caller still sees the failure; other exception types skip the handler.
            handler.onError(error, null)
            throw error
        }
}

/** Runs the call and hands a failure to the converter, under the name that the login data source uses. */
fun <T> Call<T>.mapResponse(converter: ConfirmationResponse.Creator): T = executeForBody(converter)
