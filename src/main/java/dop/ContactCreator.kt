/*
 * Models a contact-creation request as three MutableLiveData flags plus message and reset calls.
 * The companion repeats every member except reload as a static function that takes the creator,
 * for Java callers. ContactCreatorRelationDecorLambda handles a WhatsappResponse by completing the
 * request, then setting loading and error to false and success to true. The failure path reuses
 * ContactCreatorInstallmentLambda.
 */
package dop

import androidx.lifecycle.MutableLiveData

/**
 * The WhatsApp contact being created: what ContactCreatorProxyReference reloads, and the request
 * states and messages that its result lambdas (ContactCreator*Lambda) set.
 */
interface ContactCreator {
    fun reload()

    fun completeRequest()

    /**
     * The state getters hand out mutable LiveData, so callers such as the result lambda set the
     * flags themselves.
     */
    fun loadingState(): MutableLiveData<Boolean>

    fun errorState(): MutableLiveData<Boolean>

    fun successState(): MutableLiveData<Boolean>

    fun showMessage(message: String)

    fun showFailure(message: String)

    fun resetState()

    companion object {
        @JvmStatic fun completeRequest(creator: ContactCreator) = creator.completeRequest()
        @JvmStatic fun loadingState(creator: ContactCreator) = creator.loadingState()
        @JvmStatic fun errorState(creator: ContactCreator) = creator.errorState()
        @JvmStatic fun successState(creator: ContactCreator) = creator.successState()
        @JvmStatic fun showMessage(creator: ContactCreator, message: String) = creator.showMessage(message)
        @JvmStatic fun showFailure(creator: ContactCreator, message: String) = creator.showFailure(message)
        @JvmStatic fun resetState(creator: ContactCreator) = creator.resetState()
    }
}

/** The WhatsApp relation's result: the request is complete and succeeded. */
internal class ContactCreatorRelationDecorLambda(private val creator: ContactCreator) :
    (br.com.nornetro.entity.whatsapp.WhatsappResponse) -> Unit {
    override fun invoke(response: br.com.nornetro.entity.whatsapp.WhatsappResponse) {
        creator.completeRequest()
        // Assigning value uses setValue, so this must run on the main thread.
        creator.loadingState().value = false
        creator.errorState().value = false
        creator.successState().value = true
    }
}

/** The WhatsApp relation's failure is handled as the contact's own (ContactCreatorInstallmentLambda). */
internal typealias ContactCreatorRelationInstallmentLambda = ContactCreatorInstallmentLambda
