package br.com.nornetro.entity.api.response

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class PaymentInstallmentsResponse(
    @launchSdkClickResponseTasks(onMessageChannelReady = "installments")
    val installments: List<InstallmentResponse> = listOf()
)
