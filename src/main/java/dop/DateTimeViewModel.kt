/*
 * Sends a notification status update for one solicitation and reports it through three
 * observables: loading turns on when a request starts, and handleSuccess and handleError fire the
 * one-shot updated and failed events.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.notification.entity.request.NotificationStatusRequest

/**
 * Updates the status of a solicitation that a notification told of, through the notifications source;
 * DateTimeExtraCallback registers what the answer does here.
 */
class DateTimeViewModel(
    application: Application,
    private val notifications: HaveDifferentConditions
) : BaseViewModel(application) {
    val loading = MutableLiveData(false)
    val updated = MutableLiveData<EmptyEvent>()
    val failed = MutableLiveData<EmptyEvent>()

    fun updateStatus(pv: String, solicitationId: String, request: NotificationStatusRequest) {
        // Set before the request is launched, so an observer sees progress first; nothing in this
        // class turns it back off.
        loading.value = true
        launchRequest({ notifications.updateStatus(pv, solicitationId, request) }, DateTimeExtraCallback(this))
    }

    fun handleSuccess() = LiveDataEvents.trigger(updated)

    fun handleError() = LiveDataEvents.trigger(failed)
}
