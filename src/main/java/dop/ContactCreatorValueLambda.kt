/*
 * Registers handlers on a Unit result: success goes to ContactCreatorDecorLambda with this
 * lambda's flag, and failure goes to ContactCreatorInstallmentLambda, both bound to the same
 * creator.
 */
package dop

import kotlin.jvm.internal.Lambda

internal class ContactCreatorValueLambda(
    private val creator: ContactCreator,
    private val flag: Boolean
) : Lambda<Unit>(1), Function1<ResultHandler<Unit>, Unit> {
    override fun invoke(viewModel: ResultHandler<Unit>) {
        applyValue(viewModel)
    }

    private fun applyValue(viewModel: ResultHandler<Unit>) {
        viewModel.onSuccess(ContactCreatorDecorLambda(creator, flag))

        viewModel.onFailure(ContactCreatorInstallmentLambda(creator))
    }
}
