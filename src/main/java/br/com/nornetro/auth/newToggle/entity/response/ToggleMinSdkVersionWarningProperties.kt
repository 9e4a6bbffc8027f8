package br.com.nornetro.auth.newToggle.entity.response

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class ToggleMinSdkVersionWarningProperties(
    @launchSdkClickResponseTasks(onMessageChannelReady = "android_sdk_min_version")
    val minSdkVersion: String,

    @launchSdkClickResponseTasks(onMessageChannelReady = "warning_message")
    val warningMessage: String,
)
