/*
 * Adapts the PaymentsApiProvider interface onto PaymentsApi by passing each method's arguments to
 * the matching PaymentsApi call and handing its result to ApiCallExecutor.unwrap. Some methods
 * return the unwrapped value whole, while others read its data field and replace null with an
 * empty list or a default-constructed response. The injected PaymentsApi is the only state, so
 * calls need no particular order.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.CashBackResponse
import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import br.com.nornetro.entity.api.response.GroupedPaymentResponse
import br.com.nornetro.entity.api.response.PaymentAnticipationResponse
import br.com.nornetro.entity.api.response.PaymentContentResponse
import br.com.nornetro.entity.api.response.PaymentContentV2Response
import br.com.nornetro.entity.api.response.PaymentDailyResponse
import br.com.nornetro.entity.api.response.PaymentExpectedValueResponse
import br.com.nornetro.entity.api.response.PaymentInstallmentsResponse
import br.com.nornetro.provider.api.PaymentsApi
import br.com.nornetro.provider.api.PaymentsApiProvider

import network.ApiCallExecutor

class PaymentsApiProviderImpl(private val paymentsApi: PaymentsApi) : PaymentsApiProvider {

    override fun getSummarized(startDate: String, endDate: String, statusFilter: String?, types: String?, groupBy: String?): List<GroupedPaymentResponse> {
        // A null data field becomes an empty list, so callers cannot tell a missing result from an
        // empty one.
        return ApiCallExecutor.unwrap(paymentsApi.getSummarized(startDate, endDate, statusFilter, types, groupBy)).data ?: emptyList()
    }

    // The same date is used as both start and end of the range
    override fun getPaymentDetail(date: String, pageKey: String?): ContentResponse<PaymentDailyResponse> {
        return ApiCallExecutor.unwrap(paymentsApi.getPaymentDetail(date, date, pageKey))
    }

    /**
     * This overload takes three Strings; when data is null it returns a new
     * PaymentInstallmentsResponse with default values instead of null.
     */
    override fun getPaymentInstallments(nsu: String, date: String, pvs: String): PaymentInstallmentsResponse {
        return ApiCallExecutor.unwrap(
                paymentsApi.getPaymentInstallments(
                    nsu,
                    date,
                    pvs
                )
            ).data
            ?: PaymentInstallmentsResponse()
    }

    /**
     * This overload is chosen by an Int pv and four arguments; it returns the unwrapped response
     * whole, paging key context included, with no null fallback.
     */
    override fun getPaymentInstallments(pv: Int, creditOrderOrigin: String, paymentDate: String, pageKey: String): PaymentContentResponse {
        return ApiCallExecutor.unwrap(paymentsApi.getPaymentInstallments(pv, creditOrderOrigin, paymentDate, pageKey))
    }

    /**
     * Charges, like cash back below, turn a null data field into an empty list.
     */
    override fun getPaymentCharges(pv: Int, paymentId: String, groupValues: String): List<GroupedChargesResponse> {
        return (ApiCallExecutor.unwrap(paymentsApi.getPaymentCharges(pv, paymentId, groupValues)).data
            ?: emptyList())
    }

    override fun getPaymentCashBack(pv: Int, paymentId: String, groupValues: String): List<CashBackResponse> {
        return (ApiCallExecutor.unwrap(paymentsApi.getPaymentCashBack(pv, paymentId, groupValues)).data
            ?: emptyList())
    }

    /**
     * A null data field yields a default-constructed PaymentExpectedValueResponse.
     */
    override fun getPaymentExpectedValue(pv: Int, paymentId: String): PaymentExpectedValueResponse {
        return ApiCallExecutor.unwrap(
                paymentsApi.getPaymentExpectedValue(
                    pv,
                    paymentId
                )
            ).data
            ?: PaymentExpectedValueResponse()
    }

    override fun getPaymentAnticipation(pv: Int, paymentId: String): PaymentAnticipationResponse {
        // It is returned as unwrap gives it, with no data extraction or fallback, as is the V2
        // installments call below.
        return ApiCallExecutor.unwrap(paymentsApi.getPaymentAnticipation(pv, paymentId))
    }

    override fun getPaymentInstallmentsV2(pv: Int, nsu: String, saleDate: String): PaymentContentV2Response {
        return ApiCallExecutor.unwrap(paymentsApi.getPaymentInstallmentsV2(pv, nsu, saleDate))
    }
}
