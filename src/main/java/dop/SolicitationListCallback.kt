/*
 * Handles a successful solicitations response by giving the list to the container to display and
 * then clearing its loading state. The companion counters are shared by every instance and
 * recomputed on each call, staying in 0..127.
 */
package dop

import br.com.nornetro.anticipation.entity.api.response.AnticipationSolicitationResponse

internal class SolicitationListCallback(private val solicitationCardViewContainer: SolicitationCardViewContainer) : Function1<List<AnticipationSolicitationResponse>, Unit> {

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }

    override fun invoke(p1: List<AnticipationSolicitationResponse>) {
        secondaryCounter = (primaryCounter + 5) % 128
        getResultCode(p1)
        val next = secondaryCounter + 39
        primaryCounter = next % 128
        // The counters keep this value odd, so the branch is not taken
        if (next % 2 == 0) {
            (null as SolicitationListCallback?)!!.superHashCode()
        }
    }

    private fun getResultCode(responses: List<AnticipationSolicitationResponse>) {
        primaryCounter = (secondaryCounter + 107) % 128

        // The list is shown before loading is turned off, so the container holds the new items
        // when its loading state changes.
        solicitationCardViewContainer.showSolicitations(responses)

        StateUpdater.update(solicitationCardViewContainer.loadingState, false)

        primaryCounter = (secondaryCounter + 33) % 128
    }

    private fun superHashCode(): Int = super.hashCode()
}
