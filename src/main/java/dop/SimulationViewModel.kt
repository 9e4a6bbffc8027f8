package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.anticipation.entity.BankingDomicile
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationAPIResponse
import br.com.nornetro.network.errors.Error
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crypto.AnticipationType
import java.math.BigDecimal

/**
 * The anticipation simulation: asks for the simulation of an amount (with the banking domiciles that
 * it can be paid into) and holds what SimulationObserverSetup and its callbacks hand back.
 */
class SimulationViewModel(
    application: Application,
    private val api: crypto.AnticipationApi,
    val crashReporter: FirebaseCrashlytics
) : BaseViewModel(application) {
    val isLoading = MutableLiveData(false)
    val simulationSucceeded = MutableLiveData(false)
    val simulationDataHandler = SimulationDataHandler()
    val error = MutableLiveData<Error>()
    val errorMessage = MutableLiveData<String>()
    val loadedSimulation = MutableLiveData<AnticipationSimulationAPIResponse>()

    fun simulate(
        amount: BigDecimal,
        type: AnticipationType,
        bankId: Int,
        hasPromotion: Boolean,
        clientId: String,
        instruction: String,
        softwareHouse: String,
        showBankingDomiciles: Boolean
    ) {
        isLoading.value = true
        launchResult({
            api.simulateWithBankingDomiciles(amount, type, bankId, hasPromotion, clientId, instruction, softwareHouse)
                .await().require()
        }, SimulationObserverSetup(this, showBankingDomiciles, amount))
    }

    fun postError(error: Error) {
        this.error.value = error
    }

    fun handleErrorMessage(message: String) {
        errorMessage.value = message
    }

    fun onSimulationLoaded(simulation: AnticipationSimulationAPIResponse) {
        loadedSimulation.value = simulation
    }
}

/** The simulation and the banking domiciles that the simulation screen shows. */
class SimulationDataHandler {
    val simulation = MutableLiveData<AnticipationSimulationAPIResponse>()
    val bankingDomiciles = MutableLiveData<List<BankingDomicile>>()

    fun handleSimulation(response: AnticipationSimulationAPIResponse) {
        simulation.value = response
    }

    fun handleBankingDomiciles(domiciles: List<BankingDomicile>) {
        bankingDomiciles.value = domiciles
    }
}
