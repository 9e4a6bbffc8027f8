/*
 * Routes a current-day sales summary API result to one of two handlers that share the same summary
 * reference: success appends a built entry to the held summary, and failure swaps in a fallback
 * summary.
 */
package dop

import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse
import br.com.nornetro.entity.api.response.SalesSummary
import kotlin.jvm.internal.Ref

internal class ExtraCallbackEffectuationHandler(
    private val salesSummaryRef: Ref.ObjectRef<SalesSummary>,
    private val work: SalesSummaryRepository,
    private val summary: SalesSummary,
) : (ApiResult<CurrentDaySalesSummaryResponse>) -> Unit {

    override fun invoke(value: ApiResult<CurrentDaySalesSummaryResponse>) {
        registerHandlers(value)
    }

    private fun registerHandlers(value: ApiResult<CurrentDaySalesSummaryResponse>) {
        // Both handlers get the same reference, so their effects meet in one holder.
        value.onSuccess(ExtraCallbackResponseHandler(salesSummaryRef, work))
        value.onError(ExtraCallbackInstallmentHandler(salesSummaryRef, summary))
    }
}
