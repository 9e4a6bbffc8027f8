/*
 * Handles a successful current-day sales response by building a sale summary through the
 * repository and appending it to the summary the shared reference holds.
 */
package dop

import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse
import br.com.nornetro.entity.api.response.SalesSummary
import kotlin.jvm.internal.Ref

internal class ExtraCallbackResponseHandler(
    private val salesSummaryRef: Ref.ObjectRef<SalesSummary>,
    private val work: SalesSummaryRepository,
) : (CurrentDaySalesSummaryResponse) -> Unit {

    override fun invoke(response: CurrentDaySalesSummaryResponse) =
        addSaleSummary(response)

    private fun addSaleSummary(response: CurrentDaySalesSummaryResponse) {
        // The reference is read at call time, so the entry lands in whichever summary it holds at
        // that moment.
        salesSummaryRef.element.saleSummaryList.add(work.buildSaleSummary(response))
    }
}
