/*
 * Handles a failed solicitations request by clearing the container's loading state and then
 * showing the solicitations error. The Function0 argument is passed along but never invoked. The
 * companion counters only feed each other and stay within 0..127 through % 128.
 */
package dop

internal class SolicitationCompletionCallback(private val solicitationCardViewContainer: SolicitationCardViewContainer) : Function2<RequestFailure, Function0<Unit>, Unit> {

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }

    override fun invoke(p1: RequestFailure, p2: Function0<Unit>) {
        primaryCounter = (secondaryCounter + 23) % 128
        getResultCode(p1, p2)
        primaryCounter = (secondaryCounter + 27) % 128
    }

    private fun getResultCode(e: RequestFailure, function0: Function0<Unit>) {
        secondaryCounter = (primaryCounter + 33) % 128

        // The loading flag is cleared before the error is shown, so the error view appears with
        // loading already off.
        StateUpdater.update(solicitationCardViewContainer.loadingState, false)

        solicitationCardViewContainer.showSolicitationsError()

        secondaryCounter = (primaryCounter + 101) % 128
    }
}
