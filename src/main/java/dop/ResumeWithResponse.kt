package dop

import kotlinx.coroutines.CancellableContinuation
import retrofit2.HttpException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeWithResponse internal constructor(private val continuation: CancellableContinuation<Any?>) : AttributionHandler.Callback {
    override fun onSuccess(sending: ApiCall, logger: ILogger<*>) {
        if (logger.rawResponse.isSuccessful) {
            continuation.resume(logger.body)
        } else {
            continuation.resumeWithException(HttpException(logger))
        }
    }

    override fun onFailure(e: Throwable) {
        continuation.resumeWithException(e)
    }
}
