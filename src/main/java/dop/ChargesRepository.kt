/*
 * Declares the three charges fetches, each returning a Deferred of an ApiResult. A caller can
 * therefore start several fetches, await them later, and must check each result for success or
 * failure after awaiting it.
 */
package dop

import br.com.nornetro.entity.api.response.AdjustmentTypeResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import br.com.nornetro.entity.receivables.MapWithDefaultValue
import java.util.Date
import kotlinx.coroutines.Deferred

/** The charges of the receivables: grouped by day or by period, and the kinds of adjustment. */
interface ChargesRepository {
    fun fetchGroupedCharges(clearingDate: Date, chargeDate: Date): Deferred<ApiResult<List<GroupedChargesResponse>>>

    fun fetchGroupedChargesByPeriod(initialDate: Date, finalDate: Date): Deferred<ApiResult<List<GroupedChargesResponse>>>

    fun fetchAdjustmentTypes(adjustmentsGroup: String): Deferred<ApiResult<MapWithDefaultValue<Int, AdjustmentTypeResponse>>>
}
