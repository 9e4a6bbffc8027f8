package itau.com.avimessenger.feature.message.model

import dop.DadosCadastraisFragment.ContentView

data class ItemNextEndSession(
    val id: Long,
    val msgId: String,
    val label: String,
    @field:ContentView(onMessageChannelReady = "event")
    val event: String,
    @field:ContentView(onMessageChannelReady = "from")
    val from: String?,
    @field:ContentView(onMessageChannelReady = "type")
    val type: String?,
    @field:ContentView(onMessageChannelReady = "text")
    val text: String?,
    @field:ContentView(onMessageChannelReady = "data")
    val data: ResponseData?
)
