package br.com.nornetro.entity.help

import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@launchAttributionResponseTasks(ICustomTabsCallback = true)
class HelpCategory(
    @launchSdkClickResponseTasks(onMessageChannelReady = "category") val name: String,
    @launchSdkClickResponseTasks(onMessageChannelReady = "icon") val icon: String,
    @launchSdkClickResponseTasks(onMessageChannelReady = "subCategories") val subCategories: List<HelpSubCategory>?,
    @launchSdkClickResponseTasks(onMessageChannelReady = "selector") val selector: String?,
    @launchSdkClickResponseTasks(onMessageChannelReady = "reducedTitle") val reducedTitle: String?

)
