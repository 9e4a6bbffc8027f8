/*
 * Adapts a RequestResult to the solicitations card. It registers a SolicitationListCallback for
 * success and a SolicitationCompletionCallback for failure, both bound to the same container.
 * Fresh handler objects are built on each invocation.
 */
package dop

import repository.RequestResult

import br.com.nornetro.anticipation.entity.api.response.AnticipationSolicitationResponse

internal class SolicitationResultCallback(private val solicitationCardView: SolicitationCardViewContainer) : Function1<RequestResult<List<AnticipationSolicitationResponse>>, Unit> {

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }

    override fun invoke(p1: RequestResult<List<AnticipationSolicitationResponse>>) {
        secondaryCounter = (primaryCounter + 71) % 128
        getResultCode(p1)
        secondaryCounter = (primaryCounter + 31) % 128
    }

    private fun getResultCode(result: RequestResult<List<AnticipationSolicitationResponse>>) {
        // onSuccess and onFailure are both called on every result; RequestResult decides which
        // handler actually fires.
        result.onSuccess(SolicitationListCallback(solicitationCardView))
        result.onFailure(SolicitationCompletionCallback(solicitationCardView))
        val next = secondaryCounter + 29
        primaryCounter = next % 128
        // The counters keep this value odd, so the branch is not taken
        if (next % 2 == 0) {
            56 / 0
        }
    }
}
