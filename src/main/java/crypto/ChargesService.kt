/*
 * Declares asynchronous charge lookups: each call returns a Deferred that the caller awaits to get
 * a RequestResult holding either the data or a failure.
 */
package crypto

import br.com.nornetro.entity.api.response.AdjustmentTypeResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import br.com.nornetro.entity.receivables.MapWithDefaultValue

import java.util.Date

import kotlinx.coroutines.Deferred

interface ChargesService {
   fun getGroupedCharges(startDate: Date, endDate: Date): Deferred<RequestResult<List<GroupedChargesResponse>>>
   /**
    * Adjustment types come back keyed by Int in a MapWithDefaultValue rather than as a list.
    */
   fun getAdjustmentTypes(userType: String): Deferred<RequestResult<MapWithDefaultValue<Int, AdjustmentTypeResponse>>>
   fun getSettledGroupedCharges(startDate: Date, endDate: Date): Deferred<RequestResult<List<GroupedChargesResponse>>>
}
