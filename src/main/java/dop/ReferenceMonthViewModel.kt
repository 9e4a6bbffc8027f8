/*
 * Keeps month and address state and exposes each to observers through a read-only LiveData view.
 */
package dop

import android.app.Application
import androidx.lifecycle.LiveData

class ReferenceMonthViewModel(
    application: Application,
) : BaseViewModel(application) {

    private val monthState = StateLiveData<MonthDescription>()
    private val addressState = StateLiveData<Outcome<AttendanceAddress>>()

    val monthLiveData: LiveData<MonthDescription> get() = monthState
    val addressLiveData: LiveData<Outcome<AttendanceAddress>> get() = addressState

    fun loadAddress(address: AttendanceAddress?) {
        // A null address and an address whose salesAmount is null both take the hide branch.
        if (address?.salesAmount() != null) {
            AnimationHelper.show(addressState, address)
        } else {
            AnimationHelper.hide(addressState)
        }
    }
}
