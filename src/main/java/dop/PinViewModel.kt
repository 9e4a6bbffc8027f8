/*
 * Keeps the PIN screen's state in LiveData and drives its single request and its countdown.
 * requestPin sets loading and launches the generatePin call, turning an ApiResult.Failure into a
 * thrown error, and hands the outcome to ValueObserverRegistrar. startTimer and cancelTimer own
 * the one timer reference, which onCleared cancels. continued and pinCode are exposed only as
 * LiveData and are changed through setPinCode, onPinError and continueFlow.
 */
package dop

import android.app.Application
import android.content.res.Resources
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.redeotp.entity.request.GeneratePinRequest

/** Sets a value under the name that the PIN callbacks use. */
fun <T> MutableLiveData<T>.updateValue(value: T) {
    this.value = value
}

/**
 * The PIN (one-time code) screen's state: whether the last request succeeded or failed, the code,
 * and the countdown ([ResendTimer]) until another code can be asked for.
 */
class PinViewModel(application: Application, private val repository: GeneratePinApi) :
    BaseViewModel(application), ResourceProvider {
    private val successVisible = MutableLiveData(false)
    private val errorVisible = MutableLiveData(false)
    private val timerRunning = MutableLiveData(false)
    private val loading = MutableLiveData(false)
    private val shouldContinue = MutableLiveData(false)
    private val continued = MutableLiveData(false)
    private val remainingTime = MutableLiveData<String>()
    private val resendMessage = MutableLiveData<CharSequence>()
    private val pinCode = MutableLiveData<String>()
    /** The running resend countdown, if any ([startTimer], [restartCountDown]). */
    var timer: CountDownTimer? = null
        private set

    /** Asks for a new code; [ValueObserverRegistrar] registers what its outcome shows. */
    fun requestPin() {
        // loading is raised before the call is launched, and nothing in this class sets it back to
        // false.
        loading.value = true
        launchRequest({
            // await suspends until the Deferred completes. A Failure is rethrown as its error, so
            // the request ends by throwing instead of returning a value.
            when (val result = repository.generatePin(GeneratePinRequest()).await()) {
                is ApiResult.Success -> result.value
                is ApiResult.Failure -> throw result.error
            }
        }, ValueObserverRegistrar(this))
    }

    override fun resources(): Resources = getApplication<Application>().resources

    fun successVisible(): MutableLiveData<Boolean> = successVisible

    fun errorVisible(): MutableLiveData<Boolean> = errorVisible

    fun timerRunning(): MutableLiveData<Boolean> = timerRunning

    fun loading(): MutableLiveData<Boolean> = loading

    fun shouldContinue(): MutableLiveData<Boolean> = shouldContinue

    fun continued(): LiveData<Boolean> = continued

    fun remainingTime(): MutableLiveData<String> = remainingTime

    fun resendMessage(): MutableLiveData<CharSequence> = resendMessage

    fun pinCode(): LiveData<String> = pinCode

    fun setPinCode(code: String) {
        pinCode.value = code
    }

    fun formatResendMessage(text: String): CharSequence = text

    fun startTimer() {
        // also starts the ResendTimer before it is stored in timer, and the timer gets this view
        // model as its host.
        timer = ResendTimer(this).also { it.start() }
    }

    fun cancelTimer() {
        // With no timer running, the cancel is skipped, but timer is still cleared and
        // timerRunning is still set to false.
        timer?.cancel()
        timer = null
        timerRunning.value = false
    }

    /** A failed request leaves no code to continue with. */
    fun onPinError() {
        // Setting a null here means pinCode observers must handle a missing code.
        pinCode.value = null
        shouldContinue.value = false
    }

    /** The user continues with the code that came in. */
    fun continueFlow() {
        // LiveData dispatches synchronously, so lowering shouldContinue before raising continued
        // means observers never see both flags true.
        shouldContinue.value = false
        continued.value = true
    }

    override fun onCleared() {
        // This only cancels the countdown, because the view model is being cleared and nothing
        // will read timer again.
        timer?.cancel()
    }

    companion object {
        /** Keeps the countdown that [restartCountDown] started. */
        fun storeTimer(host: PinViewModel, timer: CountDownTimer) {
            // restartCountDown is outside the class, so it sets timer through this helper instead
            // of the private setter.
            host.timer = timer
        }
    }
}

/** The screen whose resend countdown [restartCountDown] restarts, and its countdown. */
typealias CountDownHost = PinViewModel
typealias HostCountDownTimer = ResendTimer
