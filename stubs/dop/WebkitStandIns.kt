// Stand-ins for androidx.webkit internals (androidx.webkit is not served) that its copies in dop
// call: a WebView feature and whether the framework or the WebView provider has it, the boundary
// casts, the provider's converter (no WebView APK runs on this host, so there is none) and the
// safe-browsing response base.
package dop

import android.webkit.SafeBrowsingResponse
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** A WebView feature: its name, and whether this device has it. */
interface Feature {
    fun getName(): String
    fun isSupported(): Boolean
}

object NameMatcher {
    @JvmStatic
    fun matches(names: Set<String>, name: String): Boolean = names.contains(name)
}

/** Where a feature is: in the framework (its API level) or in the WebView provider (by name). */
class FeatureSupport(private val feature: SdkFeature) {
    fun isSupportedByFramework(): Boolean = feature.isAvailable()

    fun isSupportedByWebView(): Boolean = feature.matchesName()
}

object Features {
    @JvmField
    val safeBrowsingInterstitial = FeatureSupport(
        SdkFeature.Api27("SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL", "SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL")
    )

    @JvmStatic
    fun unsupportedOperation(): UnsupportedOperationException =
        UnsupportedOperationException("This method is not supported by the framework nor by the WebView provider")
}

object BoundaryCasts {
    @JvmStatic
    fun <T> castTo(type: Class<T>, handler: InvocationHandler?): T? =
        handler?.let { type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), it)) }
}

/** The WebView provider's glue: its converter between framework and boundary objects. */
object WebViewGlue {
    class Converter(private val boundary: WebkitToCompatConverterBoundaryInterface?) {
        fun toSafeBrowsingResponse(handler: InvocationHandler): SafeBrowsingResponse =
            boundary().convertSafeBrowsingResponse(handler) as SafeBrowsingResponse

        fun toInvocationHandler(response: SafeBrowsingResponse): InvocationHandler =
            boundary().convertSafeBrowsingResponse(response as Any)

        private fun boundary() = boundary ?: throw Features.unsupportedOperation()
    }

    class Provider(@JvmField val converter: Converter)

    /**
     * The converter has no boundary object here, so every conversion throws
     * UnsupportedOperationException; androidx.webkit gets its converter from the installed WebView
     * provider's factory.
     */
    @JvmField val provider = Provider(Converter(null))
}

object FrameworkSafeBrowsing {
    @JvmStatic
    fun showInterstitial(response: SafeBrowsingResponse, allowReporting: Boolean) {
        response.showInterstitial(allowReporting)
    }
}

/** How a page answers a safe-browsing hit. */
abstract class SafeBrowsingResponseHandle {
    abstract fun showInterstitial(allowReporting: Boolean)
}
