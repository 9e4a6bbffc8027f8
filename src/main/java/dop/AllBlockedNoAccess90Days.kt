/*
 * Declares the asynchronous payment-link operations: dashboard, listing, creation, deletion,
 * detail, reversal, balance and session closing. Every call returns a Deferred that the caller
 * awaits. Each result is wrapped in ApiResult, so success and failure travel in one value. All
 * calls except the listing take the session token as their own argument.
 */
package dop

import java.math.BigDecimal

import kotlinx.coroutines.Deferred

import br.com.nornetro.paymentlink.entity.request.CreatePaymentLinkRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkReversalRequest
import br.com.nornetro.paymentlink.entity.response.CreatePaymentLinkResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDashResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDeleteResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDetailResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkListResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkReversalResponse

interface AllBlockedNoAccess90Days {

    fun getDashboard(token: String): Deferred<ApiResult<PaymentLinkDashResponse>>
    /**
     * Unlike the other calls, this one takes no separate token; everything it sends travels in the
     * request object.
     */
    fun getPaymentLinks(request: PaymentLinkListRequest): Deferred<ApiResult<PaymentLinkListResponse>>
    fun createPaymentLink(token: String, request: CreatePaymentLinkRequest) : Deferred<ApiResult<CreatePaymentLinkResponse>>
    fun deletePaymentLink(token: String, id: String): Deferred<ApiResult<PaymentLinkDeleteResponse>>
    /**
     * The balance arrives as BigDecimal, which keeps money amounts exact.
     */
    fun getBalance(token: String): Deferred<ApiResult<BigDecimal>>
    fun closeSession(token: String): Deferred<ApiResult<Unit>>
    fun getPaymentLinkDetail(token: String, id: String): Deferred<ApiResult<PaymentLinkDetailResponse>>
    fun reversePaymentLink(token: String, id: String, request: PaymentLinkReversalRequest): Deferred<ApiResult<PaymentLinkReversalResponse>>
}
