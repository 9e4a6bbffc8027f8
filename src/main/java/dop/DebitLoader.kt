/*
 * A single suspending load step, plus a static bridge that runs it on a continuation the caller
 * supplies and returns COROUTINE_SUSPENDED when load suspends, or its result otherwise.
 */
package dop

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads the debits that [DebitLoadLambda] waits for. */
fun interface DebitLoader {
    suspend fun load()

    companion object {
        /** [load] as [DebitLoadLambda]'s state machine calls it: suspended, or finished at once. */
        @JvmStatic
        fun load(loader: DebitLoader, continuation: Continuation<Unit?>): Any? =
            (suspend { loader.load() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
