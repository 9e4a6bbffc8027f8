package br.com.nornetro.auth.user.response

import br.com.nornetro.network.entity.EstablishmentItem
import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class EstablishmentSelectionResponse(
    @launchSdkClickResponseTasks(onMessageChannelReady = "login") val login: String? = null,
    @launchSdkClickResponseTasks(onMessageChannelReady = "id") val id: String = "",
    @launchSdkClickResponseTasks(onMessageChannelReady = "codigo_entidade") val entityCode: Long = 0,
    @launchSdkClickResponseTasks(onMessageChannelReady = "agrupado") val grouped: Boolean = false,
    @launchSdkClickResponseTasks(onMessageChannelReady = "permissoes_usuario") val userPermissions: Map<String, String> = emptyMap(),
    @launchSdkClickResponseTasks(onMessageChannelReady = "lista_pvs") val establishments: List<EstablishmentItem> = emptyList()
)
