/*
 * All state lives in LiveData fields that the companion's static helpers read and set; result is
 * private and never reassigned in this class, so getResult returns the initial success.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import repository.RequestResult

/**
 * The credit address's street step: the street that its postal code's search found, whether it is
 * loading and whether the search failed. StreetValueBinder registers what the search's outcome does here.
 */
class AddressStreetScreen(application: Application) : BaseViewModel(application) {
    private val loading = MutableLiveData<Boolean>()
    val failed = MutableLiveData<Boolean>()
    val street = MutableLiveData<Unit>()
    private var result: RequestResult<Unit> = RequestSuccess(Unit)

    companion object {
        /** Shows the street that the search found. */
        @JvmStatic
        fun applyResult(screen: AddressStreetScreen) {
            // LiveData's value setter must run on the main thread; applyResult also clears failed,
            // so an earlier error stops showing.
            screen.street.value = Unit
            screen.failed.value = false
        }

        @JvmStatic
        fun getResult(screen: AddressStreetScreen): RequestResult<Unit> = screen.result

        @JvmStatic
        fun showError(screen: AddressStreetScreen) {
            screen.failed.value = true
        }

        @JvmStatic
        fun getLoading(screen: AddressStreetScreen): MutableLiveData<Boolean> = screen.loading
    }
}
