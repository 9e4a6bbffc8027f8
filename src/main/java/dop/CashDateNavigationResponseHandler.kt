/*
 * Success callback for the hash request: it stores the response's singleAccessHash on the captured
 * SingleAccessFileReceiver, then runs the receiver's three hash-success steps in a fixed order.
 * Counters in the companion are shared by all instances and are updated mod 128 around each step.
 */
package dop

import br.com.nornetro.webview.entity.HashCodeResponse
import kotlin.jvm.internal.Lambda

internal class CashDateNavigationResponseHandler(private val date: SingleAccessFileReceiver) :
    Lambda<Unit>(1), Function1<HashCodeResponse, Unit> {

    companion object {
        private var guardCounter: Int = 0
        private var guardIndex: Int = 1
    }

    override fun invoke(hashCodeResponse: HashCodeResponse) {
        // On the first call entry is 101, handleResponse sets guardIndex to 55 and guardCounter to
        // 60, and exit is 55 + 45 = 100, so neither guard throws.
        val entry = guardCounter + 101
        guardIndex = entry % 128
        handleResponse(hashCodeResponse)
        // Counter guard: an even value fails with a NullPointerException
        if (entry % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        val exit = guardIndex + 45
        guardCounter = exit % 128
        // Counter guard: an odd value fails with a NullPointerException
        if (exit % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    private fun handleResponse(hashCodeResponse: HashCodeResponse) {
        val entry = guardCounter + 55
        guardIndex = entry % 128
        // The hash is stored before handleHashSuccess, updateAfterHashSuccess and
        // completeHashSuccess run in turn.
        SingleAccessFileReceiver.applySingleAccessHash(
            date,
            hashCodeResponse.singleAccessHash
        )
        SingleAccessFileReceiver.handleHashSuccess(date)
        SingleAccessFileReceiver.updateAfterHashSuccess(date)
        SingleAccessFileReceiver.completeHashSuccess(date)
        val exit = guardIndex + 5
        guardCounter = exit % 128
        // Counter guard: an odd value fails with an ArithmeticException
        if (exit % 2 != 0) {
            val unused = 69 / 0
        }
    }
}
