package dop

import repository.RequestResult

import java.math.BigDecimal
import br.com.nornetro.anticipation.entity.BankingDomicile
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationAPIResponse

/**
 * Registers the success, failure and finish callbacks on a simulation request result.
 *
 * @property simulation The ViewModel containing simulation state
 * @property showCallback Whether the banking domicile list is handed over as well
 * @property amount The anticipation amount, used in reported exceptions
 */
internal class SimulationObserverSetup(
    private val simulation: SimulationViewModel,
    private val showCallback: Boolean,
    private val amount: BigDecimal,
) : Function1<RequestResult<Pair<AnticipationSimulationAPIResponse, List<BankingDomicile>>>, Unit> {


    override fun invoke(value: RequestResult<Pair<AnticipationSimulationAPIResponse, List<BankingDomicile>>>) {
        handle(value)
    }

    private fun handle(value: RequestResult<Pair<AnticipationSimulationAPIResponse, List<BankingDomicile>>>) {
        value.onSuccess(SimulationResultCallback(simulation, showCallback))
        value.onFailure(SimulationErrorHandler(simulation, amount))
        value.onFinished(LoadingResetCallback(simulation))
    }

}
