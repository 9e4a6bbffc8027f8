/*
 * Success callback for the summary screen. It ends loading, applies the view model's current
 * selection to the screen, and publishes the loaded descriptions with the selected item's index.
 * If revealSelection is set, it also fires the selection event. Nothing is published when there is
 * no loaded list or no selected description.
 */
package dop

internal class ListSyncAction(
    private val screen: SummaryScreen,
    private val revealSelection: Boolean
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // control-flow counters
        var step = branchCounter + 73
        branchState = step % 128
        showDescriptions(unit)
        step = branchState + 73
        branchCounter = step % 128
    }

    private fun showDescriptions(unit: Unit) {
        var step = branchCounter + 23
        branchState = step % 128
        SummaryScreen.finishLoading(screen)
        val list = SummaryScreen.viewModel(screen).loadedDescriptions()
        if (list != null) {
            SummaryScreen.selectDescription(screen, SummaryScreen.viewModel(screen).currentSelection())
            val description = SummaryScreen.selectedDescription(screen)
            if (description != null) {
                StatePublisher.publish(
                    SummaryScreen.listState(screen),
                    DescriptionListState(list, list.indexOf(description))
                )
                if (revealSelection) {
                    StatePublisher.trigger(SummaryScreen.selectionEvent(screen))
                }
            }
        }
        step = branchCounter + 111
        branchState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var branchCounter = 0
        private var branchState = 1
    }
}
