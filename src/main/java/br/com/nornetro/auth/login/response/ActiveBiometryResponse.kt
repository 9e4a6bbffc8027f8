package br.com.nornetro.auth.login.response

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class ActiveBiometryResponse(
    @launchSdkClickResponseTasks(onMessageChannelReady = "tokenTouchId")
    val tokenTouchId: String = ""
)
