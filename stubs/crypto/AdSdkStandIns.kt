// Stand-ins for internals of the maker's ads SDK (not served) that its loader copies in crypto call:
// the loading sessions and their settings. No ad is requested: the sessions load nothing.
package crypto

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
