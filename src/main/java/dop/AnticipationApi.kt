/*
 * Declares the anticipation operations as direct return-value calls: simulate, confirm, and read a
 * balance. Each returns its response object rather than taking a callback.
 */
package dop

import br.com.nornetro.anticipation.entity.api.request.ConfirmationRequestV3
import br.com.nornetro.anticipation.entity.api.request.SimulationRequestV3
import br.com.nornetro.anticipation.entity.api.response.AnticipationBalanceResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationConfirmationAPIResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationResponseV3

interface AnticipationApi {

    fun simulate(request: SimulationRequestV3): AnticipationSimulationResponseV3

    fun confirmAnticipation(body: ConfirmationRequestV3): AnticipationConfirmationAPIResponse

    /**
     * The balance is looked up by establishment number alone.
     */
    fun getBalance(establishmentNumber: Int): AnticipationBalanceResponse
}
