/*
 * Creating an AdLoader builds an AdSession from the config, then initializes it with its settings
 * and starts loading. Builder only fills in the AdConfig.
 */
package crypto

import android.content.Context

class AdLoader private constructor(private val config: AdConfig) {

    class Builder(context: Context, unitIds: List<String>, templateId: String) {
        @JvmField
        var config: AdConfig = AdConfig()
        init {
            config.context = context
            config.unitIds = unitIds
            config.templateId = templateId
        }
    
    }

    private val session = AdSession(config)

    init {
        // Initialization must come before startLoading.
        session.initialize(session.settings.unitIds, session.settings.templateId, session.settings.maxAds)
        session.startLoading()
    }

}
