// Stand-ins for the ads SDK's controllers (not served; the SDK is built on Google Ad Manager) that
// its controller copies in dop extend: the display, stories and module controllers, with their
// loaders, renderers, fetchers, requesters and stores. No ad is requested: a load finds no ad, so a
// controller shows nothing. Their events go to the app's hub (EventDispatcher).
package dop

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

/** Why an ad did not show. */
class AdError(val code: Int, val message: String)

/** Why an ad did not load. */
class AdLoadError(val code: Int, val message: String)

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private fun reportAdEvent(adUnitId: String, action: String, label: String?, bundle: Bundle?) {
    val params = bundle?.keySet()?.associateWith { bundle.get(it) }.orEmpty() + mapOf("adUnitId" to adUnitId, "label" to label)
    EventDispatcher.getInstance().dispatch(action, params)
}

// The display controller of standard ads.

open class AdResult
class StandardAdResult : AdResult()

interface StandardAdListener {
    fun onAdShown(key: String, result: StandardAdResult?)
    fun onAdFailed(key: String, error: AdError)
}

/** The ad events of a standard ad, under the tracking id its config gives. */
class StandardEventTracker(val context: Context) : EventTracker.Callback {
    private var trackingId: String? = null

    fun setTrackingId(trackingId: String) {
        this.trackingId = trackingId
    }
}

class StandardAdRenderer(val controller: DisplayAdController, val callback: EventTracker.Callback) {
    private var config: StandardAdConfig? = null

    fun setConfig(config: StandardAdConfig) {
        this.config = config
    }
}

/** Loads a standard ad: none loads in this build. */
class StandardAdLoader(
    val context: Context,
    val renderer: StandardAdRenderer,
    val controller: DisplayAdController,
    val animation: StandardAdAnimation,
) {
    fun loadedAd(key: String): AdResult? = null
}

interface AdViewBinder
class StandardAdViewBinder(val controller: DisplayAdController) : AdViewBinder

interface AdTargeting

/** The targeting extras of a template ad. */
open class DefaultAdTargeting : AdTargeting {
    private val extras = Bundle()

    fun getExtras(): Bundle = extras

    open fun onTemplateAdLoaded(ad: NativeCustomTemplateAd) {}
}

abstract class DisplayAdController(private val context: Context) {
    private lateinit var eventTracker: StandardEventTracker
    private lateinit var renderer: StandardAdRenderer
    private var loader: StandardAdLoader? = null

    fun getContext(): Context = context

    fun setEventTracker(tracker: StandardEventTracker) {
        eventTracker = tracker
    }

    fun getEventTracker(): StandardEventTracker = eventTracker

    fun setRenderer(renderer: StandardAdRenderer) {
        this.renderer = renderer
    }

    fun getRenderer(): StandardAdRenderer = renderer

    fun setLoader(loader: StandardAdLoader) {
        this.loader = loader
    }

    open fun showAd(key: String): AdResult? = loader?.loadedAd(key)

    open fun onAdFailed(key: String, error: AdError) {}

    fun reportEvent(key: String, action: String, label: String?, bundle: Bundle?) = reportAdEvent(key, action, label, bundle)

    fun dispatch(block: () -> Unit) {
        mainHandler.post(block)
    }

    abstract fun resolveAdUnitId(request: AdController.Request): String?
    abstract fun createViewBinder(): AdViewBinder
    abstract fun createTargeting(): AdTargeting
}

// The stories controller.

enum class StoriesDisplayMode { BANNER_STORIES_TO_IN_APP, IN_APP }
enum class AdDisplayFormat { IN_APP, FULL_SCREEN_BANNER_STORIES }

class AdContentHost {
    enum class ContentType { HTML }
}

/** How the stories dialog is drawn. */
class RenderOptions(val context: Context, val settings: Bundle) {
    var dialogStyle: Int? = null

    class Builder(val context: Context) {
        val settings = Bundle()
    }
}

open class StoriesAdConfig : AdConfig() {
    var renderOptions: RenderOptions? = null
    var customTemplateAd: NativeCustomTemplateAd? = null
    var displayMode: StoriesDisplayMode = StoriesDisplayMode.IN_APP
    var requestExtra: Bundle? = null
    val adUnitIds: List<String> get() = unitIds
}

open class LoadedAd(val ad: NativeCustomTemplateAd, private val format: AdDisplayFormat) {
    fun format(): AdDisplayFormat = format
}

class StoriesAd(ad: NativeCustomTemplateAd, format: AdDisplayFormat) : LoadedAd(ad, format)

interface StoriesAdEventListener {
    fun onAdLoaded(adUnitId: String, ad: StoriesAd?)
    fun onAdFailed(adUnitId: String, error: AdLoadError)
    fun onAdClosed(adUnitId: String)
}

/** The full-screen dialog of a stories ad. */
class StoriesAdDialog : DialogFragment() {
    companion object {
        fun newInstance(ad: StoriesAd, style: Int?): StoriesAdDialog = StoriesAdDialog()
    }
}

interface AdRendererHost

interface AdRequestProvider {
    interface Params
}

class ContextAdRequestProvider(val context: Context) : AdRequestProvider, AdRequestProvider.Params {
    private var requestExtra: Bundle? = null

    fun setRequestExtra(extra: Bundle) {
        requestExtra = extra
    }
}

/** The template ads of the stories: those bound to a unit; none is fetched. */
class TemplateAdFetcher(val controller: AdController, val params: AdRequestProvider.Params) {
    private val bound = HashMap<String, NativeCustomTemplateAd>()
    private var config: StoriesAdConfig? = null
    private var current: LoadedAd? = null

    fun setConfig(config: StoriesAdConfig) {
        this.config = config
    }

    fun bind(adUnitId: String, ad: NativeCustomTemplateAd) {
        bound[adUnitId] = ad
    }

    fun load(adUnitId: String): LoadedAd? = null

    fun clear(adUnitId: String) {
        bound.remove(adUnitId)
        current = null
    }

    fun currentAd(): LoadedAd? = current
}

class StoriesAdRenderer(
    val context: Context,
    val fetcher: TemplateAdFetcher,
    val controller: AdController,
    val host: AdRendererHost,
    val options: RenderOptions,
)

interface AdExtrasProvider

/** The extras of a template ad. */
open class AdExtrasBuilder : AdExtrasProvider {
    private val extras = Bundle()

    fun extras(): Bundle = extras

    open fun applyTemplateAd(nativeCustomTemplateAd: NativeCustomTemplateAd) {}
}

interface AdContentHandler
class HostContentHandler(val host: AdController) : AdContentHandler

abstract class AdController(private val context: Context) {
    class Request(val adUnitId: String)

    private lateinit var requestProvider: ContextAdRequestProvider
    private lateinit var fetcher: TemplateAdFetcher
    private var renderer: StoriesAdRenderer? = null

    fun getHostContext(): Context = context

    fun setRequestProvider(provider: ContextAdRequestProvider) {
        requestProvider = provider
    }

    fun getRequestProvider(): ContextAdRequestProvider = requestProvider

    fun setFetcher(fetcher: TemplateAdFetcher) {
        this.fetcher = fetcher
    }

    fun getFetcher(): TemplateAdFetcher = fetcher

    fun setRenderer(renderer: StoriesAdRenderer) {
        this.renderer = renderer
    }

    fun bindTemplateAd(adUnitId: String, ad: NativeCustomTemplateAd) = fetcher.bind(adUnitId, ad)

    open fun loadAd(adUnitId: String): LoadedAd? = fetcher.load(adUnitId)

    open fun onAdLoadFailed(adUnitId: String, error: AdLoadError) {}

    fun clearAd(adUnitId: String) = fetcher.clear(adUnitId)

    fun notifyListener(block: () -> Unit) {
        mainHandler.post(block)
    }

    fun trackEvent(adUnitId: String, action: String, label: String?, bundle: Bundle?) = reportAdEvent(adUnitId, action, label, bundle)

    abstract fun dataKeyFor(contentType: AdContentHost.ContentType): String?
    abstract fun createExtrasProvider(): AdExtrasProvider
    abstract fun createContentHandler(): AdContentHandler
    abstract fun closeAd()
}

// The module of JSON template ads.

class AdHost {
    class Slot
}

interface AdHolder
class ModuleAdHolder(val module: BaseAdModule) : AdHolder

/** Counts the impressions of an ad unit. */
interface AdTracker {
    fun recordImpression()
}

class SimpleAdTracker : AdTracker {
    var impressions = 0
        private set

    override fun recordImpression() {
        impressions++
    }
}

class RenderedAd

interface JsonTemplateAdListener {
    fun onValidData(data: String?, adUnit: String)
    fun onInvalidData(data: String?, adUnit: String)
    fun onAdError(error: AdLoadError, adUnit: String)
}

interface AdRequester {
    interface Callback
}

/** Requests Ad Manager ads: this build sends no request. */
class AdManagerRequester(val context: Context) : AdRequester, AdRequester.Callback {
    fun requestAd(adUnitId: String) {}
}

class DefaultAdLoadHandler(val module: BaseAdModule, val callback: AdRequester.Callback)

/** The ads a module has loaded, and their trackers, by ad unit. */
class AdStore(private val module: BaseAdModule) {
    class StoredAd(private val ad: NativeCustomTemplateAd) {
        fun currentAd(): NativeCustomTemplateAd = ad
    }

    private val ads = HashMap<String, StoredAd>()
    private val trackers = HashMap<String, AdTracker>()
    private var config: JsonTemplateAdConfig? = null

    fun setConfig(config: JsonTemplateAdConfig) {
        this.config = config
    }

    fun findAd(adUnit: String): StoredAd? = ads[adUnit]

    fun findTracker(adUnit: String): AdTracker? = trackers[adUnit]

    fun storeAd(adUnit: String, ad: NativeCustomTemplateAd) {
        ads[adUnit] = StoredAd(ad)
        trackers.getOrPut(adUnit) { module.createTracker() }
    }

    /** Nothing in this build shows a loaded ad's view. */
    fun notifyLoaded(adUnit: String, ad: NativeCustomTemplateAd) {}
}

abstract class BaseAdModule(private val context: Context) {
    private lateinit var requester: AdManagerRequester
    private var loadHandler: DefaultAdLoadHandler? = null
    private val store = AdStore(this)

    fun moduleContext(): Context = context

    fun setAdRequester(requester: AdManagerRequester) {
        this.requester = requester
    }

    fun adRequester(): AdManagerRequester = requester

    fun setLoadHandler(handler: DefaultAdLoadHandler) {
        loadHandler = handler
    }

    fun adStore(): AdStore = store

    fun logEvent(adUnit: String, action: String, label: String?, bundle: Bundle?) = reportAdEvent(adUnit, action, label, bundle)

    fun runOnMainThread(block: () -> Unit) {
        mainHandler.post(block)
    }

    abstract fun slotKey(slot: AdHost.Slot): String?
    abstract fun createAdHolder(): AdHolder
    abstract fun createTracker(): AdTracker
    abstract fun dispose()
    abstract fun render(adUnit: String): RenderedAd?
    abstract fun onAdFailed(adUnit: String, error: AdLoadError)
    abstract fun onAdLoaded(adUnit: String, ad: NativeCustomTemplateAd)
}
