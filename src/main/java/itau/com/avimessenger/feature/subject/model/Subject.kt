package itau.com.avimessenger.feature.subject.model

import dop.DadosCadastraisFragment

/**
 * Only event and icon may be null. A Subject built without a disable value gets false.
 */
data class Subject(
    @field:DadosCadastraisFragment.ContentView(onMessageChannelReady = "id")
    val id: String,
    @field:DadosCadastraisFragment.ContentView(onMessageChannelReady = "event")
    val event: String?,
    @field:DadosCadastraisFragment.ContentView(onMessageChannelReady = "priority")
    val priority: Int,
    @field:DadosCadastraisFragment.ContentView(onMessageChannelReady = "name")
    val name: String,
    @field:DadosCadastraisFragment.ContentView(onMessageChannelReady = "icon")
    val icon: String?,
    @field:DadosCadastraisFragment.ContentView(onMessageChannelReady = "disable")
    val disable: Boolean = false
)
