/*
 * Shows a full-size web banner that reports back through a JavaScript bridge. Dismiss and
 * call-to-action messages arrive as text and are parsed into a BannerEvent. The banner is then
 * closed through the listener and the event's tracking label is sent to the tracker; for a call to
 * action, the event's redirect is passed to the current RedirectHandlers handler. When a page
 * finishes loading, the client passes the content's parameters to the page's imprimeParametros
 * function. Colour, layout, enablement, config and resource lookups are answered from the
 * constructor's config and content source.
 */
package dop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.StringReader

class WebBannerComponent(
    context: Context,
    private val contentSource: WebContentSource,
    private val tracker: EventTracker,
    private val listener: BannerListener,
    private val config: BannerConfig
) : WebComponent(context, contentSource, tracker, config) {

    /**
     * as? yields null instead of throwing when there is no content or the payload is another type.
     */
    private val payload = contentSource.getContent()?.getPayload() as? BannerPayload

    init {
        // This runs after payload is assigned, since Kotlin initializes properties and init blocks
        // in declaration order.
        attachView(WebComponentView(context, this))
    }

    override fun createJavascriptInterface(trackingName: String): BannerJsInterface = object : BannerJsInterface {
        @JavascriptInterface
        override fun eventDismiss(parameters: String) {
            val expectedClass = BannerEvent::class.java
            // Class.cast passes null through, so a null parse result skips the branch below; a
            // non-null result of another type would throw ClassCastException.
            val instance = expectedClass.cast(ErrorsEmptyActivity().extraCallback(StringReader(parameters), expectedClass))

            if (instance != null) {
                listener.onClose()
                tracker.trackEvent(trackingName, instance.trackingLabel, null, null)
            }
        }

        @JavascriptInterface
        override fun eventCallToAction(parameters: String) {
            val expectedClass = BannerEvent::class.java
            val instance = expectedClass.cast(ErrorsEmptyActivity().extraCallback(StringReader(parameters), expectedClass))

            if (instance != null) {
                // The listener is closed before tracking and redirect, so the banner is dismissed
                // whatever the redirect handler does.
                listener.onClose()
                tracker.trackEvent(trackingName, instance.trackingLabel, null, null)
                handleRedirect(instance.redirect)
            } else {
                AppLogger.logFormat("url/link not implemented")
            }
        }

        override fun dispatchOlt(parameters: String) {}
        override fun dispatchHi(parameters: String) {}
        override fun dispatchElegibilidade(parameters: String) {}
        override fun dispatchDmp(parameters: String) {}
        override fun onMainButtonClickListener() {}
    }

    // Hands the redirect to the registered handler according to its type
    private fun handleRedirect(redirect: BannerRedirect) {
        // A missing handler is checked first and only logged. One type value opens the URL in-app,
        // "OUT" opens it externally, and any other type is ignored.
        when {
            RedirectHandlers.currentHandler() == null -> {
                AppLogger.log("Redirect not implemented")
            }
            "" == redirect.type -> {
                RedirectHandlers.currentHandler()?.
                openInternal(redirect.url, origin)
            }
            "OUT" == redirect.type -> {
                RedirectHandlers.currentHandler()?.
                openExternal(redirect.url, origin)
            }
        }
    }

    override fun createWebViewClient(name: String): WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            WebViewMonitor.onPageFinished(this, view, url)
            val templateName = contentSource.getContent()?.getParameters()
            // If the content or its parameters are null, hasContent() is not true and nothing is
            // injected.
            if (templateName?.hasContent() == true && view != null) {
                val jSCallString = "javascript:imprimeParametros('$templateName')"
                // The monitor is notified before loadUrl so it sees the script call as a new load.
                WebViewMonitor.beforeLoadUrl(view)
                view.loadUrl(jSCallString)
            }
        }
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * 0 as an ARGB colour is fully transparent, so the page shows whatever lies behind it.
     */
    override fun getBackgroundColor(): Int? = 0
    override fun createTouchListener(name: String): View.OnTouchListener? = null
    override fun getComponentConfig(): ComponentConfig = config
    override fun getResourceValue(key: String): String? = contentSource.findResource(key)?.value
    override fun isEnabled(): Boolean = config.enabled
}
