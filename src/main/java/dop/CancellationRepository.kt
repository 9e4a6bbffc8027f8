/*
 * Declares the asynchronous operations for sale cancellations. Every call except count returns a
 * Deferred, so the work can start at once and its ApiResult is obtained by awaiting it.
 */
package dop

import br.com.nornetro.entity.api.request.SaleCancellationHistoricRequest
import br.com.nornetro.entity.api.request.SaleCancellationRequest
import br.com.nornetro.entity.api.response.SaleCancellationResponse
import br.com.nornetro.entity.sales_cancellation.SalesCancellationResponse
import kotlinx.coroutines.Deferred

interface CancellationRepository {
    fun count(): Int

    fun fetchModality(sale: AttendanceAddress): Deferred<ApiResult<Modality>>

    fun salesCancellations(
        userEmail: String,
        userName: String,
        companyKey: String,
        urlPrefix: String,
    ): Deferred<ApiResult<SalesCancellationResponse>>

    fun cancelSale(
        agency: CancellationAgency,
        request: SaleCancellationRequest,
    ): Deferred<ApiResult<SaleCancellationResponse>>

    fun cancellationHistory(
        historicRequest: SaleCancellationHistoricRequest,
    ): Deferred<ApiResult<Cancellation>>

    /**
     * Takes the period as a start and end date passed as plain strings, along with two key
     * strings; the date format is set by the implementation.
     */
    fun salesCancellationsByPeriod(
        startDate: String,
        endDate: String,
        authKsn: String,
        electronicPinKeys: String
    ): Deferred<ApiResult<SalesCancellationResponse>>

}
