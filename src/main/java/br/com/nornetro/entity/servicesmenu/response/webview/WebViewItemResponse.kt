package br.com.nornetro.entity.servicesmenu.response.webview

/** The web view a services-menu item opens: its title, address, parameters and request method. */
data class WebViewItemResponse(
    val title: String = "",
    val params: String = "",
    val url: String = "",
    val isLoggedArea: Boolean = false,
    val requestType: String = ""
)
