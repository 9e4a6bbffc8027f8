package br.com.nornetro.entity.api.response

@dop.`findByOperantionType$default`
@dop.launchAttributionResponseTasks(ICustomTabsCallback = true)
data class PixStatusResponse(
    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "success")
    val success: Boolean = false,
    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "situation")
    val situation: Situation?,

    @dop.launchSdkClickResponseTasks(onMessageChannelReady = "status")
    val status: String? = ""
) {
    @dop.`findByOperantionType$default`
    @dop.launchAttributionResponseTasks(ICustomTabsCallback = true)
    class Situation(
        @dop.launchSdkClickResponseTasks(onMessageChannelReady = "codigo-servico")
        val code: String = "",
        @dop.launchSdkClickResponseTasks(onMessageChannelReady = "descricao-servico")
        val description: String = "",
        @dop.launchSdkClickResponseTasks(onMessageChannelReady = "situacao-servico")
        val statusDescription: String = ""
    )
}
