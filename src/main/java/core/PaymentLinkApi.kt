package core

import br.com.nornetro.paymentlink.entity.request.CreatePaymentLinkRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkOptInRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkReversalRequest
import br.com.nornetro.paymentlink.entity.response.CreatePaymentLinkResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDashResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDeleteResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDetailResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkLimitValueResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkListResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkReversalResponse
import dop.closeReferrerClient
import dop.flush
import dop.getInstallBeginTimestampSeconds
import dop.getInstallBeginTimestampServerSeconds
import dop.pauseSending
import dop.setLogLevelString
import dop.warn

interface PaymentLinkApi {
    @flush(ICustomTabsCallback = "v1/payment-link/configuration/limit")
    fun getLimit(@getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pv") pv: String): pauseSending<PaymentLinkLimitValueResponse>

    @flush(ICustomTabsCallback = "v1/payment-link")
    fun list(
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pv") pv: String,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "startDate") startDate: String,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "endDate") endDate: String,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "status") status: String,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pageSize") pageSize: Int,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pageNumber") pageNumber: Int?,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pageToken") pageToken: String
    ): pauseSending<PaymentLinkListResponse>


    @flush(ICustomTabsCallback = "v1/payment-link/{paymentLinkId}")
    fun getDetail(
        @getInstallBeginTimestampSeconds(onNavigationEvent = "paymentLinkId") paymentLinkId: String,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pv") pv: String
    ): pauseSending<PaymentLinkDetailResponse>

    @warn(onNavigationEvent = "v1/payment-link/{paymentLinkId}")
    fun delete(
        @getInstallBeginTimestampSeconds(onNavigationEvent = "paymentLinkId") paymentLinkId: String,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pv") pv: String
    ): pauseSending<PaymentLinkDeleteResponse>

    @closeReferrerClient(extraCallbackWithResult = "v1/payment-link/{paymentLinkId}/reversal")
    fun reverse(
        @getInstallBeginTimestampSeconds(onNavigationEvent = "paymentLinkId") paymentLinkId: String,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pv") pv: String,
        @setLogLevelString paymentLinkReversalRequest: PaymentLinkReversalRequest
    ): pauseSending<PaymentLinkReversalResponse>

    @closeReferrerClient(extraCallbackWithResult = "v1/payment-link")
    fun create(
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pv") pv: String,
        @setLogLevelString createPaymentLinkRequest: CreatePaymentLinkRequest
    ): pauseSending<CreatePaymentLinkResponse>

    @closeReferrerClient(extraCallbackWithResult = "v2/payment-link/services")
    fun optIn(
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pv") pv: String,
        @setLogLevelString paymentLinkOptInRequest: PaymentLinkOptInRequest
    ): pauseSending<Unit>

    @flush(ICustomTabsCallback = "v2/payment-link/services")
    fun getDashboard(@getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "pv") pv: String): pauseSending<PaymentLinkDashResponse>
}
