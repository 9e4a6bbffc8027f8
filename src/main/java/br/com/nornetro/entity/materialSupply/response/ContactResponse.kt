package br.com.nornetro.entity.materialSupply.response

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class ContactResponse(
    @launchSdkClickResponseTasks(onMessageChannelReady = "nome")
    val name: String = "",
    @launchSdkClickResponseTasks(onMessageChannelReady = "email")
    val address: String = "",
    @launchSdkClickResponseTasks(onMessageChannelReady = "telefone")
    val phone: PhoneResponse = PhoneResponse()
)
