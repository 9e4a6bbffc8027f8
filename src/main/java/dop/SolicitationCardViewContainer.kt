/*
 * Keeps a solicitation card's loading, list and error flags as LiveData. load starts a fetch
 * through BaseViewModel's launchResult with a result callback, and the two show methods publish
 * either a list or an error.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.anticipation.entity.api.response.AnticipationSolicitationResponse

/**
 * The card of anticipation solicitations: loads the point of sale's solicitations;
 * SolicitationResultCallback registers what the answer does here.
 */
class SolicitationCardViewContainer(
    application: Application,
    private val source: SolicitationDataSource
) : BaseViewModel(application) {
    val loadingState = MutableLiveData(false)
    val solicitations = MutableLiveData<List<AnticipationSolicitationResponse>>()
    val solicitationsError = MutableLiveData(false)

    fun load(pv: String) {
        loadingState.value = true
        // orEmpty turns a null answer into an empty list.
        launchResult({ source.getSolicitations(pv).orEmpty() }, SolicitationResultCallback(this))
    }

    fun showSolicitations(responses: List<AnticipationSolicitationResponse>) {
        // Clearing the error first lets a later successful load hide an earlier error.
        solicitationsError.value = false
        solicitations.value = responses
    }

    fun showSolicitationsError() {
        solicitationsError.value = true
    }
}
