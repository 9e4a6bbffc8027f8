/*
 * Runs one stories ad from its configuration. Construction wires up a request provider, a template
 * fetcher and a renderer. If the config already carries a custom template ad, that ad is bound and
 * loaded at once under the first ad unit id. Each successful load notifies the listener, tracks an
 * impression unless the format is full-screen banner stories, and shows a StoriesAdDialog on the
 * UI thread. closeAd dismisses that dialog, clears the ad and reports the close.
 */
package dop

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

class StoriesAdController(val config: StoriesAdConfig) : AdController(config.context),
    AdRendererHost {

    /**
     * The cast yields null when the listener is not a StoriesAdEventListener, and every callback
     * is then skipped through ?.
     */
    private val listener = config.listener as? StoriesAdEventListener
    private var dialog: StoriesAdDialog? = null
    /**
     * A hard cast: construction throws unless config.context is a BaseActivity, which supplies
     * runOnUiThread and the fragment manager.
     */
    private var activity = config.context as BaseActivity


    init {
        val hostContext = getHostContext()
        // The request provider must be set first, because the fetcher is built from
        // getRequestProvider().
        setRequestProvider(ContextAdRequestProvider(hostContext))
        setFetcher(
            TemplateAdFetcher(
                this,
                getRequestProvider() as AdRequestProvider.Params
            )
        )
        getFetcher().setConfig(config)

        val rendererContext = getHostContext()
        val fetcher = getFetcher()
        val configuredOptions = config.renderOptions

        val builderContext = config.context

        // When the config has no render options, they are built from the builder's context and
        // settings. The dialog still reads config.renderOptions, so its style is null in that
        // case.
        val renderOptions = configuredOptions ?: RenderOptions.Builder(builderContext).run { RenderOptions(context, settings) }

        setRenderer(
            StoriesAdRenderer(
                rendererContext,
                fetcher,
                this, this, renderOptions
            )
        )

        // adUnitIds must not be empty here, and the same holds for closeAd.
        config.customTemplateAd?.let { nativeCustomTemplateAd ->
            val adUnitId = config.adUnitIds[0]
            bindTemplateAd(adUnitId, nativeCustomTemplateAd)
            loadStoriesAd(adUnitId)
        }
    }

    /**
     * Only HTML content in BANNER_STORIES_TO_IN_APP mode gets the full-screen HTML key; every
     * other case returns null.
     */
    override fun dataKeyFor(contentType: AdContentHost.ContentType): String? {
        return if (contentType == AdContentHost.ContentType.HTML &&
            config.displayMode == StoriesDisplayMode.BANNER_STORIES_TO_IN_APP
        ) {
            "dataFullScreenHTML"
        } else null
    }

    override fun createExtrasProvider(): AdExtrasProvider = object : AdExtrasBuilder() {

        override fun applyTemplateAd(nativeCustomTemplateAd: NativeCustomTemplateAd) {
            super.applyTemplateAd(nativeCustomTemplateAd)
            val displayFormat = this@StoriesAdController.getFetcher().currentAd()?.format()

            // A null format or any other format leaves the extras exactly as the base builder set
            // them.
            when (displayFormat) {
                AdDisplayFormat.IN_APP -> extras().putString("it.eventcategory", "")

                AdDisplayFormat.FULL_SCREEN_BANNER_STORIES -> extras().putString("it.eventcategory", "H2O-Stories-Full")

                else -> {
                    // Nothing to do here
                }
            }
        }
    }

    override fun createContentHandler(): AdContentHandler = HostContentHandler(this)

    fun applyRequestExtra() {
        // Does nothing when the config has no request extra.
        config.requestExtra?.let { getRequestProvider().setRequestExtra(it) }
    }

    /**
     * Every load goes through loadStoriesAd, so each successful load also shows a dialog.
     */
    override fun loadAd(adUnitId: String): LoadedAd? = loadStoriesAd(adUnitId)

    override fun onAdLoadFailed(adUnitId: String, error: AdLoadError) {
        super.onAdLoadFailed(adUnitId, error)

        notifyListener {
            listener?.onAdFailed(adUnitId, error)
        }
    }

    /**
     * Returns null, with no callback, tracking or dialog, when the base load does not return a
     * StoriesAd.
     */
    private fun loadStoriesAd(adUnitId: String): StoriesAd? {
        return (super.loadAd(adUnitId) as? StoriesAd)?.also { storiesAd ->
            notifyListener {
                listener?.onAdLoaded(adUnitId, storiesAd)
            }
            if (getFetcher().currentAd()?.format() != AdDisplayFormat.FULL_SCREEN_BANNER_STORIES) trackEvent(adUnitId, "Impressao", null, null)
        }?.also { storiesAd ->
            activity.runOnUiThread {
                val banner = StoriesAdDialog.newInstance(
                    storiesAd,
                    config.renderOptions?.dialogStyle
                )
                // Also serves as the fragment tag. Only IN_APP mode gets "H2O_IN_APP"; every other
                // mode, BANNER_STORIES_TO_IN_APP included, gets "H2O_BANNER_STORIES".
                val eventCategory =
                    if (config.displayMode == StoriesDisplayMode.IN_APP) "H2O_IN_APP" else "H2O_BANNER_STORIES"
                // Kept so that closeAd can dismiss it later.
                dialog = banner
                banner.show(activity.supportFragmentManager, eventCategory)
            }
        }
    }

    override fun closeAd() {
        val adUnitId = config.adUnitIds[0]
        dialog?.dismiss()
        clearAd(adUnitId)
        // Called directly, not through notifyListener as the load and failure callbacks are.
        listener?.onAdClosed(adUnitId)
    }

}
