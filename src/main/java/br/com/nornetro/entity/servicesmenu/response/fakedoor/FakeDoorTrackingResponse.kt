package br.com.nornetro.entity.servicesmenu.response.fakedoor

/** The tracking paths and actions of a fake-door item, as the services menu's response gives them. */
data class FakeDoorTrackingResponse(
    val customPath: String = "",
    val backButtonAction: String = "",
    val positiveButtonAction: String = "",
    val negativeButtonAction: String = ""
)
