// Stand-ins for the maker's banner SDK (not served): the factory base that StandardBannerViewFactory
// extends, its settings and the banner and web views that it makes. A banner shows what its
// settings give; the SDK itself fetches nothing.
package core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/** A banner's margins, in pixels. */
class Margins(val top: Int = 0, val bottom: Int = 0, val left: Int = 0, val right: Int = 0)

/** A banner's settings: its margins, description, web content and its handlers. */
open class BannerSettings(
    private val margins: Margins = Margins(),
    private val description: String? = null,
    private val html: String = "",
    private val javaScript: Boolean = false
) {
    fun margins(): Margins = margins

    fun contentDescription(name: String): String? = description ?: name

    fun layoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    fun backgroundColor(): Int? = null

    fun content(name: String): String = html

    fun eventHandler(name: String): Any? = null

    fun webViewClient(name: String): WebViewClient = WebViewClient()

    fun touchListener(name: String): View.OnTouchListener? = null

    fun javaScriptEnabled(): Boolean = javaScript
}

/** Whether a banner is decorative (read by no screen reader). */
class AccessibilitySettings(val isDecorative: Boolean = false)

/** A banner's view. */
open class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/** The standard banner's view (layout banner_standard_view). */
class BannerStandardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BannerView(context, attrs)

/** A banner's web view, showing its content. */
class BannerWebView(
    context: Context,
    layoutParams: ViewGroup.LayoutParams,
    backgroundColor: Int?,
    content: String,
    eventHandler: Any?,
    client: WebViewClient,
    touchListener: View.OnTouchListener?,
    javaScriptEnabled: Boolean,
    accessibility: AccessibilitySettings?
) {
    val webView: WebView = WebView(context).apply {
        this.layoutParams = layoutParams
        backgroundColor?.let { setBackgroundColor(it) }
        settings.javaScriptEnabled = javaScriptEnabled
        webViewClient = client
        touchListener?.let { setOnTouchListener(it) }
        if (accessibility?.isDecorative == true) importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }
}

/** The base of a banner factory: it makes a banner's view and its web view from its settings. */
abstract class BannerViewFactory(private val context: Context, private val settings: BannerSettings) {
    fun config(): BannerSettings = settings

    fun hostContext(): Context = context

    abstract fun createBannerView(s: String): BannerView

    abstract fun createWebView(s: String): WebView
}
