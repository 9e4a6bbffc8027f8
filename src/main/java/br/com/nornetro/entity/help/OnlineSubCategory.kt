package br.com.nornetro.entity.help

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
class OnlineSubCategory(
    @launchSdkClickResponseTasks(onMessageChannelReady = "subCategory") val name: String,
    @launchSdkClickResponseTasks(onMessageChannelReady = "id") val id: String = "",
    @launchSdkClickResponseTasks(onMessageChannelReady = "selector") val selector: String = ""
)
