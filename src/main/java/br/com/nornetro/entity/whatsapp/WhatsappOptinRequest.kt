package br.com.nornetro.entity.whatsapp

import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@launchAttributionResponseTasks(ICustomTabsCallback = true)
class WhatsappOptinRequest(
    @launchSdkClickResponseTasks(onMessageChannelReady = "option")
    val status: Boolean,
    @launchSdkClickResponseTasks(onMessageChannelReady = "telefone")
    val phoneNumber: String)
