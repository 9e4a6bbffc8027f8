package br.com.nornetro.entity.api.response

import java.math.BigDecimal

abstract class ReceivablesDailyContentV2ResponseBase {
    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "date")
    abstract val date: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "bankCode")
    abstract val bankCode: Int

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "hashDailyPayment")
    abstract val hashDailyPayment: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "brandCode")
    abstract val brandCode: Int

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "pvCode")
    abstract val pvCode: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "status")
    abstract val status: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "brandName")
    abstract val brandName: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "netAmount")
    abstract val netAmount: BigDecimal?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "typePayment")
    abstract val typePayment: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "agency")
    abstract val agency: Int?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "accountNumber")
    abstract val accountNumber: Long?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "bankAccountCode")
    abstract val bankAccountCode: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "accountType")
    abstract val accountType: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "typeNegotiation")
    abstract val typeNegotiation: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "modality")
    abstract val modality: String?

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "negotiations")
    abstract var negotiations: List<ReceivablesDailyNegotiationV2Response>
}
