// Stand-ins for internals of the maker's ads SDK (not served), built on Google Ad Manager, that its
// copies in dop call: the template ad loader's config and controller, the template registry's
// config, and the types its handlers name. No ad is requested: the controllers load nothing.
package dop

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

/** The label, text, colour and button an ad's layout is configured with. */
class Config(val label: LabelSpec, val text: String, val color: ColorSpec, val button: ButtonSpec)

interface AdRegistry {
    fun putContent(id: String, ad: NativeCustomTemplateAd)
    fun content(id: String): AdContent?
    fun putFiller(id: String, ad: NativeCustomTemplateAd)
    fun filler(id: String): AdFiller?
    fun getLayout(): AdLayout
    fun setConfig(config: Config)
}

class Templates {
    class Builder
}

/** The asset names a template's fields are read under; a field without one has a fixed name. */
class TemplateKeys(private val keys: Map<Field, String> = emptyMap()) {
    enum class Field { DESCRIPTION, HTML, TARGET, URL }

    fun keyFor(field: Field): String? = keys[field]
}

interface TemplateAdListener
interface TemplateAdVideoController
interface TemplateAdText
interface TemplateAdImage
interface TemplateDataListener
class TemplateAdExtras

open class BaseModuleConfig : AdConfig()

class TemplateAdConfig : AdConfig() {
    var loadedAd: NativeCustomTemplateAd? = null
    var callback: TemplateAdListener? = null
}

/** Loads a config's template ads: this build requests none, so none arrives. */
class TemplateAdController(val config: TemplateAdConfig) {
    fun load(unitIds: List<String>, templateId: String?, callback: TemplateAdListener?) {}

    fun start() {}
}
