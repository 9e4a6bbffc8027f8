package br.com.nornetro.entity.help

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
class OnlineFaqsResponse(
    @launchSdkClickResponseTasks(onMessageChannelReady = "categories") val categories: List<OnlineCategory>,
    @launchSdkClickResponseTasks(onMessageChannelReady = "faqs") val faqs: List<OnlineFaq>
)
