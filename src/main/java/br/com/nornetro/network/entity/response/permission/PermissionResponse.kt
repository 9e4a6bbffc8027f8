package br.com.nornetro.network.entity.response.permission

import br.com.nornetro.network.entity.Company
import br.com.nornetro.network.entity.User
import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class PermissionResponse(
    @launchSdkClickResponseTasks(onMessageChannelReady = "entidade")
    val company: Company = Company(),
    @launchSdkClickResponseTasks(onMessageChannelReady = "usuario")
    val user: User = User())
