/*
 * Loads custom native template ads and reports whether each ad unit's dataJSON text parses as
 * JSON. Construction wires the requester, the load handler and the store config. After that,
 * loadAd starts a request and onAdLoaded stores the result. render reads the stored ad back, logs
 * and records an impression, then calls the listener.
 */
package dop

import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import java.io.StringReader

class JsonTemplateAdModule(adConfig: JsonTemplateAdConfig) : BaseAdModule(adConfig.context) {

    /**
     * Set only when the config's listener is a JsonTemplateAdListener; any other listener type
     * leaves it null, and every listener callback is then skipped.
     */
    private val adListener: JsonTemplateAdListener?
    @JvmField
    internal val config: JsonTemplateAdConfig = adConfig
    private val templateDataListener: TemplateDataListener? = adConfig.templateDataListener

    override fun slotKey(slot: AdHost.Slot): String? = null

    override fun createAdHolder(): AdHolder = ModuleAdHolder(this)

    override fun createTracker(): AdTracker = SimpleAdTracker()

    override fun dispose() {
    }

    companion object {
        private const val DATA_JSON_KEY: String = "dataJSON"
        private const val IMPRESSION_EVENT: String = "Impressao"

        // True when the text can be parsed as JSON; a null text counts as valid
        private fun isValidJson(json: String?): Boolean {
            var valid = false
            // An exception from either parsing or the cast makes the result false instead of
            // propagating.
            try {
                val parser = ErrorsEmptyActivity()
                val parsed: Any? = if (json == null) null else parser.fromJson(StringReader(json), Any::class.java)
                BindAnim.wrap(Any::class.java).cast(parsed)
                valid = true
            } catch (e: Exception) {
            }
            return valid
        }
    }

    init {
        this.adListener = config.listener as? JsonTemplateAdListener

        setAdRequester(AdManagerRequester(moduleContext()))

        // The requester must also implement AdRequester.Callback, otherwise this cast throws and
        // construction fails.
        this.setLoadHandler(DefaultAdLoadHandler(this, adRequester() as AdRequester.Callback))
        this.adStore().setConfig(config)
    }

    override fun render(adUnit: String): RenderedAd? {
        logEvent(adUnit, IMPRESSION_EVENT, null, null)
        val ad = adStore().findAd(adUnit)?.currentAd()
        adStore().findTracker(adUnit)?.recordImpression()

        if (isValidJson(ad?.getText(DATA_JSON_KEY)?.toString())) {
            if (this.templateDataListener != null) {
                ad?.getText(DATA_JSON_KEY)
            }
            this.adListener?.onValidData(ad?.getText(DATA_JSON_KEY)?.toString(), adUnit)
        } else {
            if (this.templateDataListener != null) {
                ad?.getText(DATA_JSON_KEY)
            }
            this.adListener?.onInvalidData(ad?.getText(DATA_JSON_KEY)?.toString(), adUnit)
        }

        // Results reach the caller only through the listener callbacks above.
        return null
    }

    override fun onAdFailed(adUnit: String, error: AdLoadError) {
        runOnMainThread {
            templateDataListener
            adListener?.onAdError(error, adUnit)
        }
    }

    override fun onAdLoaded(adUnit: String, ad: NativeCustomTemplateAd) {
        adStore().storeAd(adUnit, ad)
        adStore().notifyLoaded(adUnit, ad)
    }

    fun loadAd() {
        val adUnitId = config.adUnitId
        // With no ad unit id, no request is made and no listener callback follows.
        if (adUnitId != null) {
            adRequester().requestAd(adUnitId)
        }
    }
}
