/*
 * Success callback for the installment request: resets the step to zero, fires the
 * request-finished event, then fires the request-succeeded event.
 */
package dop

import kotlin.jvm.internal.Lambda

internal class ObserverLambda(
    private val viewModel: CalendarViewModel,
) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(result: Unit) {
        handleSuccess(result)
    }

    private fun handleSuccess(result: Unit) {
        CalendarViewModel.resetStep(viewModel)

        LiveEvents.trigger(CalendarViewModel.requestFinishedEventOf(viewModel))

        CalendarViewModel.notifyRequestSucceeded(viewModel)
    }
}
