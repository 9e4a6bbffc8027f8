/*
 * Runs two simulations and publishes their state as LiveData for the screens. simulate raises
 * isLoading and hands the anticipation result, with the domicile flag and the amount, to
 * SimulationObserverSetup; simulateSale raises the private saleLoading and hands the sale result
 * to ValueCallback. The setters below and the companion's static accessors are the ways code
 * outside the class can set this state, the companion also from Java.
 */
package dop

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.anticipation.entity.BankingDomicile
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationAPIResponse
import br.com.nornetro.network.errors.Error
import br.com.nornetro.salessimulation.entity.response.SimulationResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crypto.AnticipationType
import java.math.BigDecimal

/**
 * The anticipation simulation: asks for the simulation of an amount (with the banking domiciles that
 * it can be paid into) and holds what SimulationObserverSetup and its callbacks hand back. It also
 * simulates a sale's offers, whose outcome ValueCallback hands back.
 */
class SimulationViewModel(
    application: Application,
    private val api: crypto.AnticipationApi,
    private val offers: crypto.getContractedBilling,
    val crashReporter: FirebaseCrashlytics
) : BaseViewModel(application) {
    /**
     * Only simulate sets this, and only to true; nothing in this class sets it back to false.
     */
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
        // Setting value needs the main thread, so simulate must be called there; the flag is
        // raised before the request starts.
        isLoading.value = true
        launchResult({
            // The block awaits the API call and applies require to what comes back; that value is
            // the block's result.
            api.simulateWithBankingDomiciles(amount, type, bankId, hasPromotion, clientId, instruction, softwareHouse)
                .await().require()
        }, SimulationObserverSetup(this, showBankingDomiciles, amount))
    }

    /**
     * Private, so outside this class the sale state is reached only through simulationEvents and
     * the companion's accessors.
     */
    private val saleLoading = MutableLiveData(false)
    private val saleConfirmation = MutableLiveData(false)
    private val saleOffers = MutableLiveData<Event<List<SimulationOffer>>>()
    val saleSimulation = MutableLiveData<SimulationResponse>()
    val saleSimulationFailed = MutableLiveData<EmptyEvent>()
    val loadedSale = MutableLiveData<EmptyEvent>()

    fun simulateSale(fingerprint: String, value: BigDecimal, process: Int) {
        saleLoading.value = true
        // Unlike simulate, nothing is awaited or required in this block; the return of
        // offers.simulate is the result as it stands.
        launchResult({ offers.simulate(fingerprint, value, process) }, ValueCallback(this))
    }

    /**
     * Hands out the MutableLiveData itself, so holders can post offers as well as observe them.
     */
    fun simulationEvents(): MutableLiveData<Event<List<SimulationOffer>>> = saleOffers

    /**
     * Returns the Application given to the constructor, usable as the Context that Taxes.format
     * takes.
     */
    fun appContext(): Application = getApplication()

    fun postError(error: Error) {
        this.error.value = error
    }

    fun handleErrorMessage(message: String) {
        errorMessage.value = message
    }

    fun onSimulationLoaded(simulation: AnticipationSimulationAPIResponse) {
        loadedSimulation.value = simulation
    }

    companion object {
        @JvmStatic
        fun storeResponse(viewModel: SimulationViewModel, response: SimulationResponse) {
            viewModel.saleSimulation.value = response
        }

        @JvmStatic
        fun loadingState(viewModel: SimulationViewModel): MutableLiveData<Boolean> = viewModel.saleLoading

        @JvmStatic
        fun confirmationState(viewModel: SimulationViewModel): MutableLiveData<Boolean> = viewModel.saleConfirmation

        /**
         * Success and failure each trigger their own EmptyEvent LiveData through
         * LiveDataEvents.trigger.
         */
        @JvmStatic
        fun onSimulationSuccess(viewModel: SimulationViewModel) = LiveDataEvents.trigger(viewModel.loadedSale)

        @JvmStatic
        fun onSimulationError(viewModel: SimulationViewModel) = LiveDataEvents.trigger(viewModel.saleSimulationFailed)
    }
}

// ValueCallback emits the sale's offers through the events helper, built by the offers' formatter.
typealias ViewEvents = LiveDataEvents

/**
 * Only forwards to buildOffers with the same response and context.
 */
fun Taxes.format(response: SimulationResponse, context: Context): List<SimulationOffer> = buildOffers(response, context)

/** The simulation and the banking domiciles that the simulation screen shows. */
class SimulationDataHandler {
    val simulation = MutableLiveData<AnticipationSimulationAPIResponse>()
    val bankingDomiciles = MutableLiveData<List<BankingDomicile>>()

    // Like every LiveData write in this file, this must run on the main thread.
    fun handleSimulation(response: AnticipationSimulationAPIResponse) {
        simulation.value = response
    }

    fun handleBankingDomiciles(domiciles: List<BankingDomicile>) {
        bankingDomiciles.value = domiciles
    }
}
