/*
 * Turns the point-of-sale dialog's ready and confirm callbacks into one-off events on two LiveData
 * streams. It also declares HoursText, which carries optional EstablishmentData, and two type
 * aliases.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner

/** The Pix point-of-sale dialog's view model: the dialog tells it when it is shown and when it is confirmed. */
class PointOfSaleViewModel(application: Application) : BaseViewModel(application) {
    val shown = MutableLiveData<EmptyEvent>()
    val confirmed = MutableLiveData<EmptyEvent>()

    /**
     * Each call emits a fresh event, so repeated calls are never merged into one.
     */
    fun onViewReady() = LiveDataEvents.trigger(shown)

    fun onConfirmClicked() = LiveDataEvents.trigger(confirmed)
}

/** The hours of a Pix point of sale (PixPointOfSalesResponse), and the establishment data they were built for. */
open class HoursText(val establishmentData: EstablishmentData? = null)

typealias ViewModelStoreProvider = ViewModelStoreOwner
typealias LifecycleTracker = BindingUtils
