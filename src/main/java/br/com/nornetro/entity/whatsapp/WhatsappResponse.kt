package br.com.nornetro.entity.whatsapp

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
class WhatsappResponse(
    @launchSdkClickResponseTasks(onMessageChannelReady = "status")
    val status: Boolean)
