/*
 * Keeps an offer screen's UI state in MutableLiveData fields reached through accessor methods, and
 * leaves onLoad and onReset to subclasses. notifyChanged bumps a public change counter that
 * observers can watch. ContactResponse groups string constants whose values equal their own names.
 */
package crypto

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The base of the offer screens' view models ([OfferViewModel]): the loading, error, success, title and
 * subtitle states and the enabled and visible flags that [onLoad] and [onReset] set, and the count of
 * the changes that they publish.
 */
abstract class getPercentReceivable<T>(application: Application) : AndroidViewModel(application) {
    private val isLoading = MutableLiveData<String>()
    private val error = MutableLiveData<String>()
    private val success = MutableLiveData<String>()
    private val isEnabled = MutableLiveData<Boolean>()
    private val isVisible = MutableLiveData<Boolean>()
    private val title = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    /**
     * Starts at 0 rather than null, so the first notifyChanged publishes 1.
     */
    val changes = MutableLiveData(0)

    /**
     * The accessors return the mutable instances themselves, so callers can both observe them and
     * set values on them.
     */
    fun isLoading(): MutableLiveData<String> = isLoading

    fun error(): MutableLiveData<String> = error

    fun success(): MutableLiveData<String> = success

    fun isEnabled(): MutableLiveData<Boolean> = isEnabled

    fun isVisible(): MutableLiveData<Boolean> = isVisible

    fun title(): MutableLiveData<String> = title

    fun subtitle(): MutableLiveData<String> = subtitle

    fun notifyChanged() {
        // Treats a null current value as 0 and sets it plus one. Setting value must happen on the
        // main thread, as LiveData requires.
        changes.value = (changes.value ?: 0) + 1
    }

    abstract fun onLoad()

    abstract fun onReset()
}

/** The states that the offer screens show; the tree hides their values, so each is its own name. */
object ContactResponse {
    object onNavigationEvent {
        const val extraCallback = "extraCallback"
        const val ICustomTabsCallback = "ICustomTabsCallback"
    }

    object onMessageChannelReady {
        const val receiveFile = "receiveFile"
        const val requestPostMessageChannelWithExtras = "requestPostMessageChannelWithExtras"
        const val updateVisuals = "updateVisuals"
        const val `ICustomTabsService$Stub$Proxy` = "ICustomTabsService\$Stub\$Proxy"
    }
}
