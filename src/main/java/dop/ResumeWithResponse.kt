/*
 * Bridges a Retrofit Callback to a coroutine, resuming with only the body for successful responses
 * and with an exception otherwise.
 */
package dop

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeWithResponse internal constructor(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(sending: Call<Any?>, logger: Response<Any?>) {
        // isSuccessful means a status from 200 to 299; e.g. a 404 resumes with an HttpException
        // wrapping that response.
        if (logger.raw().isSuccessful) {
            continuation.resume(logger.body())
        } else {
            continuation.resumeWithException(HttpException(logger))
        }
    }

    override fun onFailure(sending: Call<Any?>, e: Throwable) {
        continuation.resumeWithException(e)
    }
}
