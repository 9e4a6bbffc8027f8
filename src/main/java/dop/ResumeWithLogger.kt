/*
 * Bridges a Retrofit Callback to a coroutine: any HTTP response, whatever its status, resumes the
 * continuation with the whole Response, while a call failure resumes it with the thrown exception.
 */
package dop

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeWithLogger internal constructor(private val continuation: CancellableContinuation<Any>) : Callback<Any?> {
    override fun onResponse(sending: Call<Any?>, logger: Response<Any?>) {
        continuation.resume(logger)
    }

    override fun onFailure(sending: Call<Any?>, e: Throwable) {
        continuation.resumeWithException(e)
    }
}
