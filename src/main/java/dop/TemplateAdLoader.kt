/*
 * Wraps a TemplateAdConfig in a TemplateAdController. If the config holds no loaded ad, it loads
 * using the config's unit ids, template id and callback, then starts the controller. The
 * constructor is private; Builder prepares a config with the context, a single-element unit id
 * list and the template id.
 */
package dop

import android.content.Context

class TemplateAdLoader private constructor(private val config: TemplateAdConfig) {

    private val controller = TemplateAdController(config)

    init {
        if (config.loadedAd == null) {
            controller.load(
                controller.config.unitIds,
                controller.config.templateId,
                controller.config.callback
            )
            controller.start()
        }
    }

    class Builder(context: Context, unitId: String, templateId: String) {

        @JvmField
        var config = TemplateAdConfig().run {
            this.context = context
            unitIds = listOf(unitId)
            this.templateId = templateId
            this
        }
    }
}
