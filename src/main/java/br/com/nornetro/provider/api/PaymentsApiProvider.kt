/*
 * Declares payment queries that return parsed bodies directly instead of a Call. The queries are
 * keyed by date ranges, payment ids, NSUs and pv numbers, and dates are always passed as text.
 */
package br.com.nornetro.provider.api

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

/**
 * The counterpart of PaymentsApi that returns the contents themselves, not Calls.
 */
interface PaymentsApiProvider {
    /**
     * statusFilter, types and groupBy are nullable, while both dates are required.
     */
    fun getSummarized(startDate: String, endDate: String, statusFilter: String?, types: String?, groupBy: String?): List<GroupedPaymentResponse>

    /**
     * pageKey may be null, and the day's payments come wrapped in ContentResponse.
     */
    fun getPaymentDetail(date: String, pageKey: String?): ContentResponse<PaymentDailyResponse>

    /**
     * This overload takes nsu, date and pvs as text; the next one takes a numeric pv, an origin, a
     * payment date and a non-null page key.
     */
    fun getPaymentInstallments(nsu: String, date: String, pvs: String): PaymentInstallmentsResponse

    fun getPaymentInstallments(pv: Int, creditOrderOrigin: String, paymentDate: String, pageKey: String): PaymentContentResponse

    /**
     * groupValues is passed as one string, and the charges come back as a list.
     */
    fun getPaymentCharges(pv: Int, paymentId: String, groupValues: String): List<GroupedChargesResponse>

    /**
     * Takes the same parameters as getPaymentCharges but returns cashback entries.
     */
    fun getPaymentCashBack(pv: Int, paymentId: String, groupValues: String): List<CashBackResponse>

    /**
     * Returns a single result for one payment of one pv.
     */
    fun getPaymentExpectedValue(pv: Int, paymentId: String): PaymentExpectedValueResponse

    fun getPaymentAnticipation(pv: Int, paymentId: String): PaymentAnticipationResponse

    /**
     * Keys the installments by pv, nsu and sale date, not by payment date.
     */
    fun getPaymentInstallmentsV2(pv: Int, nsu: String, saleDate: String): PaymentContentV2Response
}
