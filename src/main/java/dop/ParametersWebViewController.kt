/*
 * Runs a WebViewController on its own AccessibilityWebView, which init connects through
 * DefaultWebViewSetup. The JavaScript bridge forwards main-button clicks only when accessibility
 * is ready, enabled and active, and it ignores every other callback. The WebViewClient waits for a
 * page to finish loading. Then it hands the current serialized parameters to the page's
 * imprimeParametros function, but only if ParameterValidator accepts them. Value lookups and the
 * enabled flag come from the parameter provider and the flow listener passed in.
 */
package dop

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

class ParametersWebViewController(
    private val context: Context,
    private val activityLauncherAdapter: ParameterProvider,
    private val isPixWithoutKeyEnabled: ScreenLayout,
    private val cardIssuerChangeListener: FlowListener
) : WebViewController(
    context,
    activityLauncherAdapter,
    isPixWithoutKeyEnabled,
    cardIssuerChangeListener as WebViewListener) {

    /**
     * Property initializers run in the order they are written, so webView must stay above the init
     * block that uses it.
     */
    private val webView = AccessibilityWebView(context)

    init {
        setWebViewSetup(
            DefaultWebViewSetup(context, this as DopCallbacks, webView) as WebViewSetup
        )
    }

    override fun createJavascriptInterface(customerName: String): JavascriptBridge =
        object : JavascriptBridge {
            // Android lets the page call only methods annotated with JavascriptInterface, so the
            // other overrides here cannot be called from the page.
            @JavascriptInterface
            override fun onMainButtonClickListener() {
                // Forwards the message only while accessibility is ready, enabled and active.
                if (with(receiver = this@ParametersWebViewController.webView) {
                        // A null accessibilityManager makes the check false, so no message is
                        // sent.
                        readyForAccessibility && accessibilityManager?.isEnabled == true && accessibilityActive
                    }) {
                    sendMessage(customerName)
                }
            }

            override fun dispatchOlt(oltJson: String) {
                // NO-OP
            }

            override fun dispatchHi(hiJson: String) = Unit
            override fun eventCallToAction(name: String) = Unit
            override fun eventDismiss(name: String) = Unit
            override fun dispatchElegibilidade(oltJson: String) = Unit
            override fun dispatchDmp(dmpJson: String) = Unit
        }

    override fun createWebViewClient(value: String): WebViewClient =
        object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                WebViewHooks.onPageFinished(this, view, url)
                // A null at either step skips the injection.
                activityLauncherAdapter.currentParameters()?.serialized()?.let { dop ->
                    if (ParameterValidator.isValid(dop)) {
                        view?.apply {
                            WebViewHooks.beforeLoadUrl(this)
                            // The serialized parameters go inside single quotes in a javascript:
                            // URL that calls the page's function.
                            loadUrl("javascript:imprimeParametros('$dop')")
                        }
                    }
                }
            }
        }

    override fun listener(): WebViewListener = cardIssuerChangeListener as WebViewListener

    /**
     * Returns null when the provider has no entry for the key.
     */
    override fun resolveValue(value: String): String? = activityLauncherAdapter.findByKey(value)?.value()

    override fun isListenerEnabled() = cardIssuerChangeListener.enabled

}
