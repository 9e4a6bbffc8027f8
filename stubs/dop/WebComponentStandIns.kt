// Stand-ins for the maker's web-component SDK (not served): the bases of its web banner
// (WebBannerComponent) and parameters web view (ParametersWebViewController), the JavaScript bridge
// they hand to their pages, and the helpers that they call. A component builds its web view from
// what its subclass gives; the SDK itself fetches nothing.
package dop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/** The JavaScript interface that a web component hands to its page. */
interface JavascriptBridge {
    fun onMainButtonClickListener()

    fun dispatchOlt(parameters: String)

    fun dispatchHi(parameters: String)

    fun eventCallToAction(parameters: String)

    fun eventDismiss(parameters: String)

    fun dispatchElegibilidade(parameters: String)

    fun dispatchDmp(parameters: String)
}

/** The web banner's JavaScript interface: the same bridge. */
typealias BannerJsInterface = JavascriptBridge

/** A value of a component's content, found by its key. */
class ContentValue(val value: String?) {
    fun value(): String? = value
}

/** The parameters that a page is opened with, serialized for its script. */
class PageParameters(private val serialized: String?) {
    fun serialized(): String? = serialized

    fun hasContent(): Boolean = !serialized.isNullOrEmpty()

    override fun toString(): String = serialized.orEmpty()
}

/** A web component's content: its payload and its parameters. */
class WebContent(private val payload: Any?, private val parameters: PageParameters?) {
    fun getPayload(): Any? = payload

    fun getParameters(): PageParameters? = parameters
}

/** Where a web banner's content and its resource values come from. */
interface WebContentSource {
    fun getContent(): WebContent?

    fun findResource(key: String): ContentValue?
}

/** The settings of a web component. */
open class ComponentConfig(val enabled: Boolean = true)

/** The web banner's settings. */
class BannerConfig(enabled: Boolean = true) : ComponentConfig(enabled)

/** Where a banner's call to action goes: inside the app (an empty type) or outside it ("OUT"). */
class BannerRedirect(val type: String = "", val url: String = "")

/** An event that a web banner's page sends (a close or a call to action), as its JSON gives it. */
class BannerEvent(val trackingLabel: String? = null, val redirect: BannerRedirect = BannerRedirect())

/** What a web banner's page carries; no caller reads its fields. */
class BannerPayload

/** Hears a web banner's close. */
fun interface BannerListener {
    fun onClose()
}

/** Opens a banner's redirect inside the app or outside it. */
interface RedirectHandler {
    fun openInternal(url: String, origin: String)

    fun openExternal(url: String, origin: String)
}

/** The redirect handler that the host app sets (none by default). */
object RedirectHandlers {
    @JvmStatic
    var handler: RedirectHandler? = null

    @JvmStatic
    fun currentHandler(): RedirectHandler? = handler
}

/** The web-view hooks of the SDK's monitoring (nothing is monitored here). */
object WebViewHooks {
    @JvmStatic
    fun onPageFinished(client: WebViewClient, view: WebView?, url: String?) = Unit

    @JvmStatic
    fun beforeLoadUrl(view: WebView) = Unit
}

typealias WebViewMonitor = WebViewHooks

/** The base of a web component: it builds its web view from its subclass's bridge, client, layout and colour. */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
abstract class WebComponent(
    private val context: Context,
    private val source: WebContentSource,
    private val tracker: EventTracker,
    private val componentConfig: ComponentConfig
) {
    /** Where the component is shown, for its redirects. */
    val origin: String = javaClass.simpleName

    var view: View? = null
        private set

    abstract fun createJavascriptInterface(trackingName: String): BannerJsInterface

    abstract fun createWebViewClient(name: String): WebViewClient

    abstract fun createLayoutParams(): ViewGroup.LayoutParams

    abstract fun getBackgroundColor(): Int?

    abstract fun createTouchListener(name: String): View.OnTouchListener?

    abstract fun getComponentConfig(): ComponentConfig

    abstract fun getResourceValue(key: String): String?

    abstract fun isEnabled(): Boolean

    fun attachView(view: View) {
        this.view = view
    }

    fun createWebView(name: String): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        layoutParams = createLayoutParams()
        getBackgroundColor()?.let { setBackgroundColor(it) }
        webViewClient = createWebViewClient(name)
        addJavascriptInterface(createJavascriptInterface(name), "Android")
        createTouchListener(name)?.let { setOnTouchListener(it) }
    }
}

/** The view that shows a web component's web view. */
class WebComponentView(context: Context, component: WebComponent) : FrameLayout(context) {
    init {
        addView(component.createWebView(component.origin))
    }
}

/** Hears a parameters web view's events. */
interface WebViewListener

/** A flow that a web view belongs to: whether it listens to the page. */
open class FlowListener(val enabled: Boolean = true) : WebViewListener

/** The parameters that a web view is opened with, and its values by key. */
interface ParameterProvider {
    fun currentParameters(): PageParameters?

    fun findByKey(key: String): ContentValue?
}

/** The screen layout that a web view is shown in; no caller reads its fields. */
interface ScreenLayout

/** Whether a page's parameters can be handed to its script. */
object ParameterValidator {
    @JvmStatic
    fun isValid(parameters: String): Boolean = parameters.isNotBlank()
}

/** The callbacks of the SDK's web view setup: the controller that owns it. */
interface DopCallbacks

/** A web view that knows whether a screen reader is on. */
class AccessibilityWebView(context: Context) : WebView(context) {
    val accessibilityManager: AccessibilityManager? = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    var readyForAccessibility = false
    val accessibilityActive: Boolean get() = accessibilityManager?.isTouchExplorationEnabled == true
}

/** The SDK's web view setup: the controller's bridge on the web view. */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class DefaultWebViewSetup(private val context: Context, private val callbacks: DopCallbacks, private val webView: WebView) :
    WebViewSetup {
    override fun setUp(webView: WebView) {
        webView.settings.javaScriptEnabled = true
    }
}

/** The base of a parameters web view: it sets its web view up and keeps the messages it is told to send (none reaches a page). */
abstract class WebViewController(
    private val context: Context,
    private val parameters: ParameterProvider,
    private val layout: ScreenLayout,
    private val webViewListener: WebViewListener
) : DopCallbacks {
    private var setup: WebViewSetup? = null
    private val sent = ArrayList<String>()

    abstract fun createJavascriptInterface(customerName: String): JavascriptBridge

    abstract fun createWebViewClient(value: String): WebViewClient

    abstract fun listener(): WebViewListener

    abstract fun resolveValue(value: String): String?

    abstract fun isListenerEnabled(): Boolean

    fun setWebViewSetup(setup: WebViewSetup) {
        this.setup = setup
    }

    fun sendMessage(message: String) {
        sent.add(message)
    }
}
