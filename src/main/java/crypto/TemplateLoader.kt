/*
 * Creates a LoaderSession from a LoaderConfig inside the constructor, prepares it with the
 * config's unit ids, template id and load options, then starts loading. The Builder only fills a
 * fresh LoaderConfig with the context, unit ids and template id.
 */
package crypto

import android.content.Context

class TemplateLoader private constructor(private val config: LoaderConfig) {
    class Builder(context: Context, unitIds: List<String>, templateId: String) {
        lateinit var config: LoaderConfig

        init {
            this.config = LoaderConfig()
            this.config.context = context
            this.config.unitIds = unitIds
            this.config.templateId = templateId
        }
    }

    private val INTERFACE: LoaderSession

    /**
     * prepare is called before load, and both run as soon as the private constructor is invoked.
     */
    init {
        this.INTERFACE = LoaderSession(config)
        val unitIds = INTERFACE.config.unitIds
        val templateId = INTERFACE.config.templateId
        INTERFACE.prepare(unitIds, templateId, INTERFACE.config.loadOptions)
        INTERFACE.load()
    }
}
