package br.com.nornetro.positiveconfirmation.entity.api.response

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class Field (
    @launchSdkClickResponseTasks(onMessageChannelReady = "campo")
    val field: String = "",

    @launchSdkClickResponseTasks(onMessageChannelReady = "mascara")
    val mask: String = "",

    @launchSdkClickResponseTasks(onMessageChannelReady = "resposta")
    val answer: String = ""
)
