/*
 * Registers handlers on a WhatsappResponse result: success goes to
 * ContactCreatorRelationDecorLambda and failure to ContactCreatorRelationInstallmentLambda, both
 * bound to the same creator.
 */
package dop

import kotlin.jvm.internal.Lambda

internal class ContactCreatorRelationLambda(
    private val creator: ContactCreator
) : Lambda<Unit>(1), Function1<ResultHandler<br.com.nornetro.entity.whatsapp.WhatsappResponse>, Unit> {
    override fun invoke(viewModel: ResultHandler<br.com.nornetro.entity.whatsapp.WhatsappResponse>) {
        applyResponse(viewModel)
    }

    private fun applyResponse(viewModel: ResultHandler<br.com.nornetro.entity.whatsapp.WhatsappResponse>) {
        viewModel.onSuccess(ContactCreatorRelationDecorLambda(creator))

        viewModel.onFailure(ContactCreatorRelationInstallmentLambda(creator))
    }
}
