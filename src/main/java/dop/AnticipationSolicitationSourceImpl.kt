/*
 * Adapts a SolicitationService to the SolicitationDataSource interface by passing the service's
 * raw reply for the given details through ResponseUnwrapper.unwrap and casting it to a mutable
 * list of solicitation responses, while stepping two shared companion counters modulo 128.
 */
package dop

import br.com.nornetro.anticipation.entity.api.response.AnticipationSolicitationResponse
import crypto.ResponseUnwrapper

class AnticipationSolicitationSourceImpl(private val service: SolicitationService) : SolicitationDataSource {
    override fun getSolicitations(solicitationDetails: String?): MutableList<AnticipationSolicitationResponse>? {
        val counter = flowStep + 5
        flowState = counter % 128
        // The cast is unchecked for element type, and a result that is not a MutableList throws at
        // this cast.
        val list = ResponseUnwrapper.unwrap(service.getSolicitations(solicitationDetails)) as MutableList<AnticipationSolicitationResponse>
        val next = flowState + 123
        flowStep = next % 128
        if (next % 2 != 0) {
            // Counter-driven branch; dereferences null when taken
            (null as AnticipationSolicitationSourceImpl?)!!.superHashCode()
            return list
        }
        return list
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Counters are shared by every instance and kept in 0..127.
        private var flowState = 1
        private var flowStep = 0
    }

}
