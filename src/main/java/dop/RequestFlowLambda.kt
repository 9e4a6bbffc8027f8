/*
 * Failure callback for the installment request: fires the request-finished event, then advances
 * the calendar one step or shows the last step from step 3.
 */
package dop

import kotlin.jvm.internal.Lambda

internal class RequestFlowLambda(
    private val viewModel: CalendarViewModel,
) : Lambda<Unit>(2), (RequestFailure, () -> Unit) -> Unit {

    override fun invoke(failure: RequestFailure, retry: () -> Unit) {
        handleFailure(failure, retry)
    }

    private fun handleFailure(failure: RequestFailure, retry: () -> Unit) {
        LiveEvents.trigger(CalendarViewModel.requestFinishedEventOf(viewModel))

        CalendarViewModel.advanceStepFor(viewModel)
    }
}
