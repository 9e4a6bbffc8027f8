package dop

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeWithLogger internal constructor(private val continuation: CancellableContinuation<Any>) : AttributionHandler.Callback {
    override fun onSuccess(sending: ApiCall, logger: ILogger<*>) {
        continuation.resume(logger)
    }

    override fun onFailure(e: Throwable) {
        continuation.resumeWithException(e)
    }
}
