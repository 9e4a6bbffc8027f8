/*
 * Runs Retrofit calls synchronously on the calling thread and returns a body, nothing, or a body
 * with its headers. Every path goes through executeConverted, so a non-2xx status and any other
 * exception pass through the optional converter before reaching the caller.
 */
package crypto

import br.com.nornetro.network.errors.Error
import br.com.nornetro.network.errors.NullBodyException
import dop.ConfirmationResponse
import dop.HttpErrorType
import okhttp3.Headers
import retrofit2.Call
import retrofit2.Response

// Runs a Retrofit call; a non-2xx status becomes an Error with the status in its type.
private fun <T> Call<T>.executeChecked(): Response<T> {
    val response = execute()
    if (!response.isSuccessful) {
        // Reading the error body as a string consumes it, so the body's text survives only inside
        // the HttpErrorType.
        throw Error(HttpErrorType(response.code(), response.errorBody()?.string()), response.message())
    }
    return response
}

// Runs the call and hands any failure to the converter, which names the domain error.
internal fun <T> Call<T>.executeConverted(converter: ConfirmationResponse.Creator?): Response<T> =
    try {
        executeChecked()
    } catch (exception: Exception) {
        // If there is no converter, or it returns null, the original exception is rethrown. For
        // example, a 404 surfaces as the Error built above.
        throw converter?.convert(exception) ?: exception
    }

/**
 * A successful response without a body, such as a 204, still throws NullBodyException.
 */
fun <T> Call<T>.executeForBody(converter: ConfirmationResponse.Creator? = null): T =
    executeConverted(converter).body() ?: throw NullBodyException()

fun <T> Call<T>.executeDiscardingBody(converter: ConfirmationResponse.Creator? = null) {
    executeConverted(converter)
}

fun <T> Call<T>.executeWithHeaders(converter: ConfirmationResponse.Creator? = null): Pair<T, Headers> {
    val response = executeConverted(converter)
    return Pair(response.body() ?: throw NullBodyException(), response.headers())
}
