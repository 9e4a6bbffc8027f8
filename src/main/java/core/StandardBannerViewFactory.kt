/*
 * Builds banner views from the base factory's config(). createBannerView inflates a
 * BannerStandardView and gives it full width, wrapped height and the configured margins. It then
 * applies accessibility from the optional settings. createWebView feeds config values, most of
 * them keyed by s, into a BannerWebView and returns that object's webView.
 */
package core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

class StandardBannerViewFactory(
    private val context: Context,
    gravity: BannerSettings,
    private val resource: AccessibilitySettings? = null,
) : BannerViewFactory(context, gravity) {

    override fun createBannerView(s: String): BannerView {
        // Inflating with a null root and attach set to false applies no parent layout params. That
        // is why layoutParams are assigned explicitly on the next line.
        val view = LayoutInflater.from(context).inflate(R.layout.banner_standard_view, null, false) as BannerStandardView
        view.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                config().margins().run {
                    topMargin = top
                    bottomMargin = bottom
                    leftMargin = left
                    rightMargin = right
                }
            }
        // When no accessibility settings are given, the view keeps whatever accessibility values
        // it had after inflation.
        resource?.run {
            // Decorative banners are hidden from screen readers. Otherwise the banner is exposed
            // with a content description built from s.
            if (isDecorative) {
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                view.contentDescription = config().contentDescription(s)
            }
        }
        return view
    }

    override fun createWebView(s: String): WebView {
        return BannerWebView(
            hostContext(),
            config().layoutParams(),
            config().backgroundColor(),
            config().content(s),
            config().eventHandler(s),
            config().webViewClient(s),
            config().touchListener(s),
            config().javaScriptEnabled(),
            resource,
        ).run {
            // Only the webView property of the constructed BannerWebView is returned to the
            // caller.
            webView
        }
    }
}
