/*
 * A view model exposes loading and failed flags as LiveData and keeps one callback for the answer.
 * simulate stores the callback, raises loading and passes the repository call to launchRequest
 * with an EffectuationValueHandler. The companion's static helpers let that handler reset failed,
 * read the stored callback, clear loading or mark a failure. Because only one callback is kept,
 * whichever callback is stored when the handler reads it gets the answer.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.credit.entity.api.request.CreditSimulateRequest
import crypto.ResponseCallback

/**
 * The credit simulation: simulates the credit asked for through the credit repository and hands the
 * answer to the callback of the screen that asked (EffectuationValueHandler registers what it does).
 */
class CreditSimulationController(
    application: Application,
    private val repository: SynchronousCreditDataSource
) : BaseViewModel(application) {
    val loading = MutableLiveData(false)
    val failed = MutableLiveData(false)
    /**
     * Starts as a callback that does nothing, so a read before any simulate call has no effect.
     */
    private var callback: ResponseCallback = ResponseCallback { }

    fun simulate(request: CreditSimulateRequest, callback: ResponseCallback) {
        this.callback = callback
        // MutableLiveData.value may only be set on the main thread, so simulate must be called
        // from there.
        loading.value = true
        launchRequest({ repository.simulate(request) }, EffectuationValueHandler(this))
    }

    companion object {
        @JvmStatic
        fun startResponse(owner: CreditSimulationController) {
            owner.failed.value = false
        }

        @JvmStatic
        fun stubCallback(owner: CreditSimulationController): ResponseCallback = owner.callback

        @JvmStatic
        fun finishResponse(owner: CreditSimulationController) {
            owner.loading.value = false
        }

        @JvmStatic
        fun handleFailure(owner: CreditSimulationController) {
            // A failure ends loading and raises failed; startResponse is what clears failed again.
            owner.loading.value = false
            owner.failed.value = true
        }
    }
}
