/*
 * Request setup for the hash call: given the ResultCallbacks of a HashCodeResponse, it registers a
 * CashDateNavigationResponseHandler for success and a CashDateNavigationEventHandler for failure.
 * Both are bound to the same SingleAccessFileReceiver, so either outcome reaches it.
 */
package dop

import br.com.nornetro.webview.entity.HashCodeResponse
import kotlin.jvm.internal.Lambda

internal class CashDateNavigationHandler(date: SingleAccessFileReceiver) :
    Lambda<Unit>(1), Function1<ResultCallbacks<HashCodeResponse>, Unit> {
    private val date: SingleAccessFileReceiver
    init {
        this.date = date
    }
    override fun invoke(baseCallbackBridgeObject: ResultCallbacks<HashCodeResponse>) {
        // guardCounter is only read in this class, so entry is always 1 + 41 = 42, which is even,
        // and the guard below is skipped.
        val entry = guardCounter + 41
        guardIndex = entry % 128
        bindCallbacks(baseCallbackBridgeObject)
        // Counter guard: an odd value fails with an ArithmeticException
        if (entry % 2 != 0) {
            val unused = 55 / 0
        }
    }

    /**
     * Registers the success and failure handlers for the hash request.
     */
    private fun bindCallbacks(effectuationValue: ResultCallbacks<HashCodeResponse>) {
        effectuationValue.onSuccess(CashDateNavigationResponseHandler(date))
        effectuationValue.onFailure(CashDateNavigationEventHandler(date))
        val exit = guardCounter + 17
        guardIndex = exit % 128
    }

    companion object {
        private var guardCounter: Int = 1
        private var guardIndex: Int = 0
    }
}
