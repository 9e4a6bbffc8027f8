/*
 * Provides two callbacks for a grouped payments request: one appends the loaded payments to a
 * shared list, and the other rethrows the failure's error.
 */
package dop

import br.com.nornetro.entity.api.response.GroupedPaymentResponse

/** Adds the grouped payments that a request loaded to the list that [GroupedPaymentAdder] fills. */
internal class GroupedPaymentHandler(private val target: List<GroupedPaymentResponse>) : (List<GroupedPaymentResponse>) -> Unit {
    /**
     * target must actually be mutable: a read-only list makes addAll throw
     * UnsupportedOperationException.
     */
    override fun invoke(loaded: List<GroupedPaymentResponse>) {
        (target as MutableList<GroupedPaymentResponse>).addAll(loaded)
    }
}

/** Ends the grouped payments' request when it fails, by throwing its error, as [InstallmentErrorHandler] does. */
internal object GroupedPaymentDone : (RequestFailure, () -> Unit) -> Unit {
    override fun invoke(failure: RequestFailure, retry: () -> Unit) {
        // retry is never called, so the request is not repeated; the error propagates to whoever
        // invokes this callback.
        throw failure.error()
    }
}
