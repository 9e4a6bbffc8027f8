/*
 * Loads anticipation details into LiveData. load stores the sub-establishment and domicile in
 * fields, then launches refreshAnticipation in the view-model scope. The companion's refresh reads
 * those fields back, awaits the API call and passes the result to AnticipationListener.
 * StateUpdater assigns LiveData values directly, so its callers must be on the main thread.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.nornetro.anticipation.entity.api.response.AnticipationDetails
import kotlinx.coroutines.launch

/**
 * The details of an anticipation: fetched for a sub-establishment and banking domicile;
 * AnticipationListener registers what the answer does here.
 */
class AnticipationController(
    application: Application,
    private val api: crypto.AnticipationApi
) : BaseViewModel(application) {
    val details = MutableLiveData<AnticipationDetails>()
    val failed = MutableLiveData<EmptyEvent>()
    private var subId = 0
    private var domicile = ""

    fun load(subId: Int, domicile: String) {
        // Both values are stored before the launch so that the refresh, and any later re-run,
        // reads the same pair.
        this.subId = subId
        this.domicile = domicile
        viewModelScope.launch { refreshAnticipation(this@AnticipationController) }
    }

    companion object {
        @JvmStatic
        suspend fun refresh(owner: AnticipationController) {
            // require() throws the failure's Error into requestResult. The lambda given as its
            // second argument calls load again with the stored pair, which starts a fresh launch.
            val result = requestResult({ owner.api.fetchDetails(owner.subId, owner.domicile).await().require() }) {
                owner.load(owner.subId, owner.domicile)
            }
            AnticipationListener(owner).invoke(result)
        }

        @JvmStatic
        fun accessState(owner: AnticipationController): MutableLiveData<EmptyEvent> = owner.failed
    }
}

/** The anticipation details' success handler that AnticipationListener registers. */
internal class AnticipationCallback(private val owner: AnticipationController) : (AnticipationDetails) -> Unit {
    override fun invoke(details: AnticipationDetails) {
        owner.details.value = details
    }
}

/** Signals the state that a handler names. */
object StateDispatcher {
    @JvmStatic
    fun dispatch(state: MutableLiveData<EmptyEvent>) = LiveDataEvents.trigger(state)
}

/** Sets a screen's state from its callbacks (on the main thread). */
object StateUpdater {
    @JvmStatic
    fun <T> update(state: MutableLiveData<T>, value: T) {
        state.value = value
    }

    /**
     * The same as update, under a second name.
     */
    @JvmStatic
    fun <T> setValue(state: MutableLiveData<T>, value: T) = update(state, value)
}
