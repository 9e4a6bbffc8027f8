/*
 * Turns bottom-bar choices and the screen's start intent into one-shot Event values on LiveData
 * streams that the screen observes. onItemSelected ignores a repeat of the current item and
 * otherwise posts the id to both selectedItem and shownItem. onIntent sends a Uri through
 * openDeepLink, which picks a handler by path, and otherwise forwards the intent's extras. Every
 * stream is set with setValue, so these methods must run on the main thread.
 */
package crypto

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dop.OnlineFaqFlow
import dop.OnlineFaqsResponse

/**
 * The main screen's view model: one stream for each of MainActivity's observers. It holds the item
 * chosen on the bottom bar and reads the intent that the screen was started with: a deep link's Uri
 * (from SplashActivity) goes through the app's deep-link handlers, whose intent either opens its own
 * screen or carries extras only; extras alone (IntentProvider, LaunchDialogFragment) are handed on.
 */
class MainViewModel(private val deepLinks: Lazy<List<DeepLinkHandler>>) : ViewModel() {

    val bundle = MutableLiveData<Event<Bundle>>()
    val destination = MutableLiveData<DestinationRequest>()
    val faqFlow = MutableLiveData<Event<OnlineFaqFlow>>()
    val dialog = MutableLiveData<Event<OnlineFaqsResponse>>()
    val shownItem = MutableLiveData<Event<Int>>()
    val intent = MutableLiveData<Event<Intent>>()
    val message = MutableLiveData<Event<String>>()
    val resultPayload = MutableLiveData<Event<ResultPayload>>()
    val selectedItem = MutableLiveData<Event<Int>>()

    /**
     * Starts at 0, so selecting item id 0 before any other item emits nothing.
     */
    private var currentItem = 0

    /** An item chosen on the bar (or by the screen): selects it on the bar and shows its screen. */
    fun onItemSelected(itemId: Int) {
        // Both streams get a fresh Event only on a real change; choosing the same item twice in a
        // row posts nothing the second time.
        if (itemId == currentItem) return
        currentItem = itemId
        selectedItem.value = Event(itemId)
        shownItem.value = Event(itemId)
    }

    fun onIntent(started: Intent) {
        val uri = started.data
        // A Uri wins: when the intent has both a Uri and extras, this branch does not forward the
        // extras.
        if (uri != null) {
            openDeepLink(uri)
        } else {
            // An intent with neither data nor extras changes no stream.
            started.extras?.let { bundle.value = Event(it) }
        }
    }

    private fun openDeepLink(uri: Uri) {
        // Reading deepLinks.value builds the handler list on first use; matching is exact path
        // equality, the first handler in list order wins, and an unmatched path emits nothing.
        val handler = deepLinks.value.firstOrNull { it.getPath() == uri.path } ?: return
        val target = handler.getIntent(uri)
        // An intent naming a component is handed on whole for the screen to start; one without a
        // component only passes its extras, or an empty Bundle so the observer still hears of the
        // link.
        if (target.component != null) {
            intent.value = Event(target)
        } else {
            bundle.value = Event(target.extras ?: Bundle())
        }
    }
}
