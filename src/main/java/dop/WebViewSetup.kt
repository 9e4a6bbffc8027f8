/*
 * Returns a setup that enables JavaScript and loads the item's url, either posting params as the
 * body or appending them as the query.
 */
package dop

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import br.com.nornetro.entity.servicesmenu.WebViewItem

/** How a screen's web view is set up, and the page that it loads. */
interface WebViewSetup {
    fun setUp(webView: WebView)
}

/** The web page of a services-menu item: its address with its parameters, by GET or POST. */
object WebViewSetupFactory {
    @JvmStatic
    fun create(item: WebViewItem, dependencies: WebViewDependencies, context: Context): WebViewSetup =
        object : WebViewSetup {
            override fun setUp(webView: WebView) {
                webView.settings.javaScriptEnabled = true
                if (item.requestMethod == RequestMethod.POST) {
                    // Kotlin's toByteArray encodes the POST body as UTF-8.
                    webView.postUrl(item.url, item.params.toByteArray())
                } else if (item.params.isEmpty()) {
                    webView.loadUrl(item.url)
                } else {
                    // encodedQuery takes params as already encoded; params a=1&b=2 become the
                    // whole query, replacing any query the url already had.
                    webView.loadUrl(Uri.parse(item.url).buildUpon().encodedQuery(item.params).build().toString())
                }
            }
        }
}
