/*
 * Handles a failed API call by resetting the shared summary reference to the summary given at
 * construction.
 */
package dop

import br.com.nornetro.entity.api.response.SalesSummary
import kotlin.jvm.internal.Ref

internal class ExtraCallbackInstallmentHandler(
    private val salesSummaryRef: Ref.ObjectRef<SalesSummary>,
    private val summary: SalesSummary,
) : (ApiFailure, () -> Unit) -> Unit {

    override fun invoke(installment: ApiFailure, function: () -> Unit) =
        installmentSummary(installment, function)

    // On failure the reference falls back to the given summary.
    private fun installmentSummary(installment: ApiFailure, function: () -> Unit) {
        // The whole reference is swapped rather than the list inside it, so entries appended to
        // the previous summary are no longer reachable through the reference.
        salesSummaryRef.element = summary
    }
}
