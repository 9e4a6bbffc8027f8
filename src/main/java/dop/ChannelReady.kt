@file:JvmName("BuildConfig")

package dop

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and resumes with the exception from a dispatch on the default dispatcher.
suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(exception)
        })
        COROUTINE_SUSPENDED
    }
}
