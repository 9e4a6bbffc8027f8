/*
 * Extends BaseDopViewModel with a method that sends two tracking events.
 */
package dop

import android.app.Application

class DopAnticipationViewModel(
    application: Application,
    dopVM: DopViewModel,
    tokenVM: TokenViewModel,
    anticipationConfigVM: AnticipationConfigViewModel,
    private val adjustEvent: EventTracker
) : BaseDopViewModel(
    application, dopVM, anticipationConfigVM, tokenVM
) {

    fun trackEvents() {
        adjustEvent.track(IndexedEvent(1))
        adjustEvent.track(ToggleEvent(allow = true))
    }

    companion object
}
