package br.com.nornetro.positiveconfirmation.entity.api.request

import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class AskRequest(
    @launchSdkClickResponseTasks(onMessageChannelReady = "codigo")
    val code: Int,
    @launchSdkClickResponseTasks(onMessageChannelReady = "resposta")
    val answer: BaseAnswer
)
