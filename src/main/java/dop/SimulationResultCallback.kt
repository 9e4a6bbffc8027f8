package dop

import br.com.nornetro.anticipation.entity.BankingDomicile
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationAPIResponse

/**
 * Callback for a successful simulation result.
 *
 * Marks the simulation as done, hands the response to the data handler and
 * notifies the view model.
 *
 * @property simulation The simulation ViewModel to update
 * @property showCallback Whether the banking domicile list is handed over as well
 */
internal class SimulationResultCallback(
    private val simulation: SimulationViewModel,
    private val showCallback: Boolean,
) : Function1<Pair<AnticipationSimulationAPIResponse, List<BankingDomicile>>, Unit> {


    override fun invoke(pair: Pair<AnticipationSimulationAPIResponse, List<BankingDomicile>>) {
        val (simulation, otherDate) = pair

        this.simulation.simulationSucceeded.value = true

        // Set simulation response
        this.simulation.simulationDataHandler
            .handleSimulation(simulation)

        if (showCallback) {
            this.simulation.simulationDataHandler.handleBankingDomiciles(otherDate)
        }
        this.simulation.onSimulationLoaded(simulation)
    }

}
