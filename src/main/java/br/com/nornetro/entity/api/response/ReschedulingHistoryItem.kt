package br.com.nornetro.entity.api.response

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class ReschedulingHistoryItem(
    @launchSdkClickResponseTasks(onMessageChannelReady = "reschedule") var reschedule: String,
    @launchSdkClickResponseTasks(onMessageChannelReady = "dateTime") var dateTime: String
)
