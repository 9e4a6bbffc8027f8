/*
 * Sets up a result handler for the summary screen's load. It registers ListSyncAction as the
 * success callback and InstallmentSelectionAction as the error callback, both bound to the same
 * screen. revealSelection is passed only to the success path, where it decides whether the
 * selection event fires.
 */
package dop

internal class SessionStartAction(
    private val screen: SummaryScreen,
    private val revealSelection: Boolean
) : (ResultHandler<Unit>) -> Unit {

    override fun invoke(handler: ResultHandler<Unit>) {
        // control-flow counters
        var step = branchSeed + 81
        branchState = step % 128
        registerCallbacks(handler)
        step = branchSeed + 35
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun registerCallbacks(handler: ResultHandler<Unit>) {
        handler.onSuccess(ListSyncAction(screen, revealSelection))
        handler.onError(InstallmentSelectionAction(screen))
        val step = branchSeed + 65
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var branchState = 0
        private var branchSeed = 1
    }
}
