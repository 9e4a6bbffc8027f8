package br.com.nornetro.entity.api.response

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
class DomainValidationResponse(
    @launchSdkClickResponseTasks(onMessageChannelReady = "codigo")
    val code: Int = 0,

    @launchSdkClickResponseTasks(onMessageChannelReady = "mensagem")
    val message: String = "",

    @launchSdkClickResponseTasks(onMessageChannelReady = "tipoEnvio")
    val sendType: String = "",

    @launchSdkClickResponseTasks(onMessageChannelReady = "codigoEntidade")
    val entityCode: String = ""
)
