package br.com.nornetro.entity.servicesmenu

/** The fake door (a service not offered yet) that a services-menu item opens. */
data class FakeDoorItem(
    val title: String = "",
    val titleAccessibility: String = "",
    val showComingSoonMessage: Boolean = false,
    val contentItems: List<ContentItem> = emptyList(),
    val contentAccessibility: String = "",
    val tracking: FakeDoorTracking = FakeDoorTracking()
)

/** One text of a fake door's content, with its font, size and color. */
data class ContentItem(
    val text: String = "",
    val font: dop.TextFont?,
    val size: Int = 0,
    val color: String = ""
)

/** The web page that a services-menu item opens. */
data class WebViewItem(
    val title: String = "",
    val params: String = "",
    val url: String = "",
    val isLoggedArea: Boolean = false,
    val requestMethod: dop.RequestMethod
)
