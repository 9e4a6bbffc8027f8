/*
 * Gives the scheduling steps a shared base: an integer step plus a set of `MutableLiveData` that
 * the screen observes. Each subclass's `showStep` and `showLastStep` fill that data with
 * visibility flags and `Int` values for the title, subtitle, buttons and background. A step change
 * reaches observers only when `setCurrentStep` is followed by `refreshState`, which copies the
 * step into `state`. The file also declares the navigation destinations and origins, the use case
 * contracts, and `FetchInstallmentsTask`. That task signals the request start, runs the
 * installments use case through `requestResult`, and hands the result to `ResultDispatcher` with a
 * `ResultFlowLambda` for the view model.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import br.com.nornetro.core.entity.CalendarHolder

/**
 * The base of the effectuation scheduling's steps ([CalendarViewModel]): the step shown, and the
 * title, subtitle, buttons and background that each step sets for its screen.
 */
abstract class SchedulingViewModel(
    application: Application,
    private val accessTrace: AccessTraceLegacyProvider,
    private val navigator: SchedulingNavigator,
    private val firstInstallment: FirstInstallmentUseCase,
    private val eligibleInstallments: EligibleInstallmentsUseCase,
    private val calendarHolder: CalendarHolder
) : BaseViewModel(application) {
    /**
     * A plain field, not `LiveData`, so changing it alone updates nothing on screen until
     * `refreshState` runs.
     */
    private var step = 0
    private val nextButtonVisible = MutableLiveData<Boolean>()
    private val nextButtonText = MutableLiveData<Int>()
    private val finishButtonVisible = MutableLiveData<Boolean>()
    private val finishButtonText = MutableLiveData<Int>()
    private val titleText = MutableLiveData<Int>()
    private val subtitleText = MutableLiveData<Int>()
    private val buttonBackground = MutableLiveData<Int>()
    private val state = MutableLiveData<Int>()

    fun nextButtonVisible(): MutableLiveData<Boolean> = nextButtonVisible

    fun nextButtonText(): MutableLiveData<Int> = nextButtonText

    fun finishButtonVisible(): MutableLiveData<Boolean> = finishButtonVisible

    fun finishButtonText(): MutableLiveData<Int> = finishButtonText

    fun titleText(): MutableLiveData<Int> = titleText

    fun subtitleText(): MutableLiveData<Int> = subtitleText

    fun buttonBackground(): MutableLiveData<Int> = buttonBackground

    /** The step shown, which the screen observes once a step has set its views. */
    fun state(): MutableLiveData<Int> = state

    fun currentStep(): Int = step

    fun setCurrentStep(step: Int) {
        this.step = step
    }

    /** Publishes the step shown. */
    fun refreshState() {
        // `LiveData.setValue` must run on the main thread and throws otherwise. Observers then
        // receive the current step, for example 2 after `setCurrentStep(2)`.
        state.value = step
    }

    abstract fun showStep()

    abstract fun showLastStep()
}

/** The access trace of the scheduling's screens. */
interface AccessTraceLegacyProvider

/** The scheduling's moves between its screens. */
interface SchedulingNavigator {
    fun navigate(destination: SchedulingDestination)

    fun navigateFrom(origin: SchedulingOrigin, destination: SchedulingDestination)
}

/** The point of sale whose first installment is scheduled. */
interface FirstInstallmentUseCase {
    fun currentMerchant(): Merchant
}

/** Loads the installments that can be scheduled. */
interface EligibleInstallmentsUseCase {
    suspend fun execute()
}

/** A merchant and its establishments, by type. */
class Merchant(val establishments: List<MerchantEstablishment>)

class MerchantEstablishment(val type: String)

/** Where the scheduling goes. */
sealed class SchedulingDestination

/**
 * Carries the step number to move to; the object destinations are singletons with no data.
 */
class StepDestination(val step: Int) : SchedulingDestination()

object CancelDestination : SchedulingDestination()

object SummaryDestination : SchedulingDestination()

object CalendarDestination : SchedulingDestination()

object FinishDestination : SchedulingDestination()

/** Where the scheduling comes back from. */
sealed class SchedulingOrigin

object ReturnOrigin : SchedulingOrigin()

object BackOrigin : SchedulingOrigin()

/**
 * Carries the step number being returned from; the other origins are data-less singletons.
 */
class StepOrigin(val step: Int) : SchedulingOrigin()

object CloseOrigin : SchedulingOrigin()

object DismissOrigin : SchedulingOrigin()

typealias LiveEvent<T> = itau.com.avimessenger.util.LiveEvent<T>

/** Loads the scheduling calendar's installments: the request's start, and its outcome on the calendar's callbacks. */
class FetchInstallmentsTask(private val viewModel: CalendarViewModel, completion: Any?) : suspend () -> Unit {
    /**
     * The start event is triggered before the use case runs, so observers always see it, even when
     * the request fails. `requestResult` wraps the use case's outcome, and `ResultDispatcher`
     * routes it to the view model's `ResultFlowLambda`.
     */
    override suspend fun invoke() {
        LiveEvents.trigger(CalendarViewModel.requestStartedEventOf(viewModel))
        val result = requestResult({ CalendarViewModel.eligibleInstallmentsUseCaseOf(viewModel).execute() })
        ResultDispatcher.dispatch(result, ResultFlowLambda(viewModel))
    }
}

/** Starts the view models' tasks on the main thread. */
object CoroutineHelper {
    @JvmStatic
    fun launch(task: suspend () -> Unit) {
        // `MainScope` dispatches on the main thread, so the task starts there and suspends, rather
        // than blocks, while it waits.
        kotlinx.coroutines.MainScope().launch { task() }
    }
}
