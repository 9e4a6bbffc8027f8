/*
 * Holds a password change's state as LiveData streams. PeriodError exposes a tracking flag, three
 * Unit event targets and a nullable failure, which resetState clears and applyInstallment sets.
 * AnimationTracker writes a flag or a Unit event into whichever stream it is handed. The
 * repository hands back a Deferred result for the current and new password, and nothing here
 * awaits it.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Deferred
import repository.RequestResult

/** Changes the user's password: the current one for the new one. */
interface PasswordChangeRepository {
    fun fetch(currentPassword: String, newPassword: String): Deferred<RequestResult<Unit>>
}

/**
 * The password change's view model that [requestPeriodError] runs: whether its request is being
 * tracked, the animations that it starts (request, success, result) and the error of a failure.
 */
open class PeriodError(application: Application, val repository: PasswordChangeRepository) : BaseViewModel(application) {
    val tracking = MutableLiveData<Boolean>()
    val trackingTarget = MutableLiveData<Unit>()
    val successTarget = MutableLiveData<Unit>()
    val resultTarget = MutableLiveData<Unit>()
    val failure = MutableLiveData<RequestFailure?>()

    /**
     * Sets failure back to null, so observers see no pending error until applyInstallment sets one
     * again.
     */
    fun resetState() {
        failure.value = null
    }

    fun applyInstallment(kind: RequestFailure) {
        failure.value = kind
    }
}

/** Starts the animations of the password change: marks a stream tracked, or sends it its event. */
object AnimationTracker {
    @JvmStatic
    fun setTracking(tracking: MutableLiveData<Boolean>, value: Boolean) {
        // Assigning value is a main-thread LiveData operation, and it notifies active observers at
        // once.
        tracking.value = value
    }

    @JvmStatic
    fun start(target: MutableLiveData<Unit>) {
        // Unit carries no data, so each assignment is the event itself; LiveData dispatches it
        // even when the same value was already set, so observers run again on a repeated start.
        target.value = Unit
    }
}
