/*
 * A view model that holds the balance screen's loading flag, amount and failure message as
 * LiveData, and starts the request through BaseViewModel.launchRequest. The companion's static
 * setters are what the response observer calls. Each result setter clears loading before
 * publishing, so the spinner is never left showing beside a value or a message. They assign
 * .value, so they must run on the main thread.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

/**
 * The anticipation balance: loads the establishment's balance through the anticipation data source;
 * ResponseObserver registers what the answer does here.
 */
class AnticipationBalanceScreen(
    application: Application,
    private val source: AnticipationDataSource
) : BaseViewModel(application) {
    val loading = MutableLiveData(false)
    val availableAmount = MutableLiveData<BigDecimal>()
    val failure = MutableLiveData<String>()

    fun load(companyNumber: Int) = launchRequest({ source.getBalance(companyNumber) }, ResponseObserver(this))

    companion object {
        @JvmStatic
        fun showLoading(screen: AnticipationBalanceScreen) {
            screen.loading.value = true
        }

        @JvmStatic
        fun showAvailableAmount(screen: AnticipationBalanceScreen, amount: BigDecimal) {
            screen.loading.value = false
            screen.availableAmount.value = amount
        }

        @JvmStatic
        fun showFailure(screen: AnticipationBalanceScreen, message: String) {
            screen.loading.value = false
            screen.failure.value = message
        }
    }
}

// The failure that ResponseObserver reads, and its message.
typealias FailureInfo = RequestFailure

/**
 * An error without a message yields an empty string rather than null.
 */
fun RequestFailure.message(): String = error().message.orEmpty()
