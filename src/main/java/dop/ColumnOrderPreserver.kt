/*
 * Runs two repository calls through BaseViewModel's launchRequest and publishes their outcomes as
 * LiveData. Each call gets a handler built around this view model. The handlers write state only
 * through the companion's static functions, which set the proposal, the contract, the sent flag,
 * an error message or the failed flag. proposalSent and failed start as false, while proposal,
 * contract and errorMessage hold no value until they are set.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.credit.entity.api.request.CreditCreateProposalRequest
import br.com.nornetro.credit.entity.api.response.CreditContractResponse
import br.com.nornetro.credit.entity.api.response.CreditCreateProposalResponse

/**
 * The credit hiring: creates the proposal and fetches its contract, through the credit repository;
 * ProposalValueHandler and ContractValueHandler register what each answer does here.
 */
class ColumnOrderPreserver(
    application: Application,
    private val repository: SynchronousCreditDataSource
) : BaseViewModel(application) {
    val proposal = MutableLiveData<CreditCreateProposalResponse>()
    val proposalSent = MutableLiveData(false)
    val contract = MutableLiveData<CreditContractResponse>()
    val errorMessage = MutableLiveData<String>()
    val failed = MutableLiveData(false)

    fun sendProposal(request: CreditCreateProposalRequest) =
        launchRequest({ repository.createProposal(request) }, ProposalValueHandler(this))

    fun loadContract(proposalId: String, pv: String) =
        launchRequest({ repository.getContract(proposalId, pv) }, ContractValueHandler(this))

    companion object {
        @JvmStatic
        fun sendContractSuccess(owner: ColumnOrderPreserver, response: CreditContractResponse) {
            // Assigning value goes through LiveData.setValue, so every companion function must be
            // called on the main thread.
            owner.contract.value = response
        }

        @JvmStatic
        fun sendSuccess(owner: ColumnOrderPreserver, response: CreditCreateProposalResponse) {
            owner.proposal.value = response
        }

        @JvmStatic
        fun confirmSendSuccess(owner: ColumnOrderPreserver) {
            owner.proposalSent.value = true
        }

        @JvmStatic
        fun showError(owner: ColumnOrderPreserver, message: String) {
            owner.errorMessage.value = message
        }

        @JvmStatic
        fun handleError(owner: ColumnOrderPreserver) {
            owner.failed.value = true
        }
    }
}

/** The proposal's failure handler that ProposalValueHandler registers: the hiring fails. */
internal class ProposalErrorHandler(private val owner: ColumnOrderPreserver) : (RequestFailure, () -> Unit) -> Unit {
    /**
     * Every proposal failure only sets failed to true; neither the failure's details nor retry are
     * passed on.
     */
    override fun invoke(failure: RequestFailure, retry: () -> Unit) = ColumnOrderPreserver.handleError(owner)
}
