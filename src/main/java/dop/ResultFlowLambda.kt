/*
 * Registers ObserverLambda as the success callback and RequestFlowLambda as the failure callback
 * on a result handler, both bound to the same CalendarViewModel.
 */
package dop

import kotlin.jvm.internal.Lambda

internal class ResultFlowLambda(
    private val viewModel: CalendarViewModel,
) : Lambda<Unit>(1), (ResultHandler<Unit>) -> Unit {

    override fun invoke(handler: ResultHandler<Unit>) {
        registerCallbacks(handler)
    }

    private fun registerCallbacks(handler: ResultHandler<Unit>) {
        handler.onSuccess(ObserverLambda(viewModel))

        handler.onFailure(RequestFlowLambda(viewModel))
    }
}
