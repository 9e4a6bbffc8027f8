/*
 * Keeps ads by id in two concurrent maps: each put asks the factory for a new content or filler,
 * hands it the ad, and replaces any earlier entry for that id.
 */
package dop

import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import java.util.concurrent.ConcurrentHashMap

class AdRegistryImpl(
    private val factory: AdFactory,
    private val builder: Templates.Builder
) : AdRegistry {

    private val contents = ConcurrentHashMap<String, AdContent>()
    private val fillers = ConcurrentHashMap<String, AdFiller>()
    /**
     * Unset until setConfig runs; calling getLayout before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layout: AdLayout

    override fun putContent(id: String, ad: NativeCustomTemplateAd) {
        contents[id] = factory.newContent().also { it.attach(ad) }
    }

    override fun content(id: String): AdContent? = contents[id]

    override fun putFiller(id: String, ad: NativeCustomTemplateAd) {
        fillers[id] = factory.newFiller().also {
            it.fill(ad)
        }
    }

    override fun filler(id: String): AdFiller? = fillers[id]

    override fun getLayout(): AdLayout = layout

    override fun setConfig(config: Config) {
        layout = ConfigAdLayout(config)
    }
}
