/*
 * Declares date-range cash-back loaders, a primary and a fallback, each returning a Deferred
 * result to await.
 */
package dop

import br.com.nornetro.entity.api.response.CashBackResponse
import java.util.Date
import kotlinx.coroutines.Deferred

internal interface CashBackApi {
    fun loadCashBack(startDate: Date, endDate: Date): Deferred<ApiResult<List<CashBackResponse>>>
    fun loadCashBackFallback(startDate: Date, endDate: Date): Deferred<ApiResult<List<CashBackResponse>>>
}
