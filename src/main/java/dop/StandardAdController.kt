/*
 * Runs standard ads on top of DisplayAdController: construction wires a StandardEventTracker into
 * a StandardAdRenderer, gives the renderer this config, then builds a StandardAdLoader from the
 * renderer and this controller. Shown ads and failures go to the base class first, then to the
 * config's listener through dispatch. Loaded template ads are tagged with an event category.
 */
package dop

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

class StandardAdController(private val config: StandardAdConfig) : DisplayAdController(config.context) {
    /**
     * Null when the config's listener is not a StandardAdListener, and then every listener
     * callback is skipped.
     */
    private val listener: StandardAdListener? = config.listener as? StandardAdListener

    init {
        setEventTracker(StandardEventTracker(getContext()))
        setRenderer(StandardAdRenderer(this, getEventTracker() as EventTracker.Callback))
        getRenderer().setConfig(config)
        // Without a configured animation a default one is built from the config's context
        setLoader(StandardAdLoader(getContext(), getRenderer(), this, config.thumbPosition
                ?: StandardAdAnimation.Builder(config.context).let { StandardAdAnimation(it.context, it.options) }))
    }

    override fun showAd(key: String): AdResult? {
        val result = super.showAd(key)
        val standardResult = result as? StandardAdResult
        // The impression is reported on every call, even when the base result is not a
        // StandardAdResult and null is returned.
        reportEvent(key, "Impressao", null, null)
        dispatch {
            listener?.onAdShown(key, standardResult)
        }
        return standardResult
    }

    override fun onAdFailed(key: String, error: AdError) {
        super.onAdFailed(key, error)
        dispatch {
            listener?.onAdFailed(key, error)
        }
    }

    override fun resolveAdUnitId(request: AdController.Request): String? {
        return null
    }

    override fun createViewBinder(): AdViewBinder {
        return StandardAdViewBinder(this)
    }

    override fun createTargeting(): AdTargeting {
        return object : DefaultAdTargeting() {
            override fun onTemplateAdLoaded(ad: NativeCustomTemplateAd) {
                super.onTemplateAdLoaded(ad)
                getExtras().putString("it.eventcategory", "H2O-Standard")
            }
        }
    }

    fun applyTrackingId() {
        // Leaves the tracker's id unchanged when the config has none.
        config.trackingId?.also { trackingId ->
            getEventTracker().setTrackingId(trackingId)
        }
    }
}
