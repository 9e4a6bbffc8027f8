package br.com.nornetro.entity.servicesmenu.response.fakedoor

/** The fake door a services-menu item opens: its texts, content and tracking. */
data class FakeDoorItemResponse(
    val title: String = "",
    val titleAccessibility: String = "",
    val showComingSoonMessage: Boolean = false,
    val contentItem: List<ContentItemResponse> = emptyList(),
    val contentAccessibility: String = "",
    val tracking: FakeDoorTrackingResponse = FakeDoorTrackingResponse()
)
