/*
 * Acts as an error callback taking a RequestError and a retry function, and resets the summary
 * screen to an error state when a request fails.
 */
package dop

internal class InstallmentSelectionAction(
    private val screen: SummaryScreen
) : (RequestError, () -> Unit) -> Unit {

    override fun invoke(error: RequestError, retry: () -> Unit) {
        // control-flow counters
        val step = branchState + 95
        branchCounter = step % 128
        showError(error, retry)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun showError(error: RequestError, retry: () -> Unit) {
        var step = branchCounter + 57
        branchState = step % 128
        // Steps run in a fixed order: end loading, reset the view model, then publish
        // LoadErrorState, so the error is the last state published.
        SummaryScreen.finishLoading(screen)
        SummaryScreen.viewModel(screen).reset()
        StatePublisher.publish(SummaryScreen.screenState(screen), LoadErrorState)
        step = branchCounter + 123
        branchState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private var branchCounter = 1
        private var branchState = 0
    }
}
