/*
 * Declares the payment link operations, told apart by overload and return type. One String gives
 * the limit as a BigDecimal or the dashboard; two Strings give the detail or the delete result. A
 * request object selects opt-in, reversal or creation, and the list takes a PaymentLinkListFilter.
 * The two response types that share names with classes of this package come from the explicit
 * imports, which take precedence over same-package names.
 */
package dop

import br.com.nornetro.paymentlink.entity.request.CreatePaymentLinkRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkOptInRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkReversalRequest
import br.com.nornetro.paymentlink.entity.response.CreatePaymentLinkResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDashResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDeleteResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDetailResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkListResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkReversalResponse
import java.math.BigDecimal

/**
 * The payment link calls of an establishment (its company id), under the names that
 * [PaymentLinkService] implements them by: the limit, a link's detail, deletion and reversal, the
 * opt-in, the list, the creation and the dashboard.
 */
interface PaymentLinkGateway {
    fun ICustomTabsCallback(companyId: String): BigDecimal

    fun ICustomTabsCallback(companyId: String, paymentLinkId: String): PaymentLinkDetailResponse

    fun extraCallbackWithResult(companyId: String, paymentLinkId: String): PaymentLinkDeleteResponse

    fun extraCallbackWithResult(companyId: String, request: PaymentLinkOptInRequest)

    fun onMessageChannelReady(companyId: String, paymentLinkId: String, request: PaymentLinkReversalRequest): PaymentLinkReversalResponse

    fun onNavigationEvent(filter: PaymentLinkListFilter): PaymentLinkListResponse

    fun onNavigationEvent(companyId: String, request: CreatePaymentLinkRequest): CreatePaymentLinkResponse

    fun onNavigationEvent(companyId: String): PaymentLinkDashResponse
}

/** The filter of the payment link list, read through the accessors that [PaymentLinkService] calls. */
class PaymentLinkListFilter(
    private val companyId: String,
    private val startDate: String,
    private val endDate: String,
    private val status: String,
    private val pageSize: Int,
    private val pageNumber: Int?,
    private val pageToken: String
) {
    /**
     * Each accessor returns one constructor value unchanged. This one returns the company id;
     * `ICustomTabsCallback$Stub` returns the start date, extraCallbackWithResult the end date,
     * onRelationshipValidationResult the status, onMessageChannelReady the page size,
     * onNavigationEvent the nullable page number, and extraCallback the page token.
     */
    fun ICustomTabsCallback(): String = companyId

    fun `ICustomTabsCallback$Stub`(): String = startDate

    fun extraCallbackWithResult(): String = endDate

    fun onRelationshipValidationResult(): String = status

    fun onMessageChannelReady(): Int = pageSize

    fun onNavigationEvent(): Int? = pageNumber

    fun extraCallback(): String = pageToken
}
