/*
 * Loads a credit proposal by point-of-sale id through launchRequest and exposes the outcome as two
 * live values. The companion handlers are the only shown writers: success clears the failure flag
 * and then publishes the response, while failure sets the flag and leaves the last proposal in
 * place.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.credit.entity.api.response.CreditProposalResponse

/**
 * The credit proposal of a point of sale: fetches it through the credit repository;
 * ProposalResultCallback registers what the answer does here.
 */
class SetRetainInstanceUsageViolation(
    application: Application,
    private val repository: SynchronousCreditDataSource
) : BaseViewModel(application) {
    val proposal = MutableLiveData<CreditProposalResponse>()
    val failed = MutableLiveData(false)

    /**
     * Returns whatever launchRequest returns and does not touch either live value itself.
     */
    fun loadProposal(pv: String) = launchRequest({ repository.getProposal(pv) }, ProposalResultCallback(this))

    companion object {
        @JvmStatic
        fun handleProposalResponse(owner: SetRetainInstanceUsageViolation, response: CreditProposalResponse) {
            owner.failed.value = false
            owner.proposal.value = response
        }

        @JvmStatic
        fun handleProposalFailure(owner: SetRetainInstanceUsageViolation) {
            owner.failed.value = true
        }
    }
}
