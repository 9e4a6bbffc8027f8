/*
 * Maps each renamed call onto one PaymentLinkApi method and passes the arguments through. The
 * overloads differ only in parameter types, so the argument list decides which API method runs:
 * one String gives getLimit, two Strings give delete, and a PaymentLinkOptInRequest gives optIn.
 */
package dop

import br.com.nornetro.paymentlink.entity.request.CreatePaymentLinkRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkOptInRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkReversalRequest
import core.PaymentLinkApi

// PaymentLinkService calls the payment link API under this name and under renamed members; each
// member here is one of those names of the API's own call.

typealias CreditCreateProposalRequest = PaymentLinkApi

fun PaymentLinkApi.ICustomTabsCallback(pv: String) = getLimit(pv)

/**
 * Reverses the order: getDetail receives the link id first and pv second.
 */
fun PaymentLinkApi.extraCallbackWithResult(pv: String, paymentLinkId: String) = getDetail(paymentLinkId, pv)

fun PaymentLinkApi.ICustomTabsCallback(pv: String, paymentLinkId: String) = delete(paymentLinkId, pv)

fun PaymentLinkApi.ICustomTabsCallback(pv: String, request: PaymentLinkOptInRequest) = optIn(pv, request)

/**
 * reverse also receives the link id before pv, with the request last.
 */
fun PaymentLinkApi.onNavigationEvent(pv: String, paymentLinkId: String, request: PaymentLinkReversalRequest) =
    reverse(paymentLinkId, pv, request)

fun PaymentLinkApi.ICustomTabsCallback(
    pv: String, startDate: String, endDate: String, status: String, pageSize: Int, pageNumber: Int?, pageToken: String
) = list(pv, startDate, endDate, status, pageSize, pageNumber, pageToken)

fun PaymentLinkApi.extraCallback(pv: String, request: CreatePaymentLinkRequest) = create(pv, request)

fun PaymentLinkApi.extraCallback(pv: String) = getDashboard(pv)

/** Runs a call of the API and hands back its body. */
object RequestAdapterV3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onNavigationEvent(call: Call<*>): Any? = common.ResponseUnwrapper.unwrap(call as Call<Any?>)
}
