// Stand-ins for internals of the maker's ads SDK (not served) that its loader copies in crypto call:
// the loading sessions and their settings, and the ad tracker's bases. No ad is requested: the
// sessions load nothing.
package crypto

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

class AdSession(config: AdConfig) {
    class Settings(val unitIds: List<String>, val templateId: String?, val maxAds: Int)

    val settings = Settings(config.unitIds, config.templateId, 1)
    fun initialize(unitIds: List<String>, templateId: String?, maxAds: Int) {}

    fun startLoading() {}
}

class LoaderConfig : AdConfig() {
    var loadOptions: Any? = null
}

class LoaderSession(val config: LoaderConfig) {
    fun prepare(unitIds: List<String>, templateId: String?, loadOptions: Any?) {}

    fun load() {}
}

// The ad tracker's bases (crypto.AdTracker extends them): no ad is loaded, so no ad event arrives.

/** What a tracker hears of the ads it loads. */
interface Tracker<T> {
    interface Listener<T> {
        fun trackEvent(category: String, action: String, ad: T)
        fun trackAd(groupId: String, ad: T)
    }

    fun send(packages: List<String>, appName: String, jsonMap: Map<String, Array<String>>?, listener: Listener<T>)
}

/** What a group of ad views tells its tracker. */
interface ViewEventListener {
    fun refresh(groupId: String)
    fun dismiss(groupId: String)
    fun select(groupId: String, selection: Selection)
    fun close(groupId: String)
}

/** Makes the view of an ad group. */
interface LayoutFactory {
    fun inflate(groupId: String): dop.ItemView?
}

/** Tracks an ad group's actions, once the tracker is ready. */
interface Toggle {
    fun track(category: String, action: String, label: String?, bundle: Bundle?)
    fun validate()
}

/** The item of an ad group that a user chose. */
class Selection(val position: Int)

/** The views of the ad groups. */
interface ActionItems {
    fun prepare(groupId: String)
    fun inflate(groupId: String): dop.ItemView?
    fun notifyItem(groupId: String)
}

/** The parameters that an ad event is tracked with. */
fun interface AdParams {
    fun toBundle(): Bundle
}

/** Draws the ad groups again. */
fun interface AdRenderer {
    fun render()
}

/** Hears of loaded and shown ads, and gives each category's parameters. */
interface AdEventHandler {
    val renderer: AdRenderer?
    fun onAdLoaded(groupId: String, ad: NativeCustomTemplateAd)
    fun onAdShown(groupId: String, ad: NativeCustomTemplateAd)
    fun paramsFor(category: String): AdParams?
}

/** Where tracked ad actions go: the app's hub. */
class AnalyticsSink {
    fun send(action: String, params: Bundle, context: Context) {
        dop.EventDispatcher.dispatch(action, params)
    }
}

object AnalyticsRegistry {
    private val sink = AnalyticsSink()

    @JvmStatic
    fun sink(): AnalyticsSink? = sink
}
