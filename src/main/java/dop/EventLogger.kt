package dop

import android.os.Bundle

internal object EventLogger {
    private val defaultParams = Bundle()

    /**
     * Prepares a bundle holding [name] mapped to [to] and sets each of its entries
     * as an analytics user property.
     * @param name Key
     * @param to Value
     */
    @JvmStatic
    fun logEvent(name: String, to: String) {
        val valueDefinition = Bundle()
        valueDefinition.putString(name, to)

        BundleHelper.prepareParams(valueDefinition, valueDefinition)

        val iterator = valueDefinition.keySet().iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val i = valueDefinition.getString(key)
            AnalyticsProvider.getAnalytics().setUserProperty(key, i)
        }
    }

    /**
     * Passes [params] on as default event parameters, merges them into the stored
     * defaults and reports the result.
     * @param params Parameters to apply
     */
    @JvmStatic
    fun setDefaultEventParameters(params: Bundle) {

        applyDefaults(params)

        var iterator = params.keySet().iterator()
        while (iterator.hasNext()) {

            // A null value sends the given bundle, any other value the stored defaults
            if (params.get(iterator.next()) == null) {
                AnalyticsProvider.getAnalytics().setDefaultEventParameters(params)
            } else {
                AnalyticsProvider.getAnalytics().setDefaultEventParameters(defaultParams)
            }
        }
        BundleHelper.mergeParams(defaultParams, params)
        logDefaultParams()

    }

    /**
     * Prepares [main] against the stored default parameters.
     * @param main {Bundle}
     */
    @JvmStatic
    private fun applyDefaults(main: Bundle) {

        BundleHelper.prepareParams(defaultParams, main)

    }


    /**
     * Dispatches the stored default parameters when a tracker is present and logs them.
     */
    @JvmStatic
    private fun logDefaultParams() {

        val item = AnalyticsEventBuilder()
        item.apply {
            attributes["type"] = "defaultEventParameters"
        }
        val customProperties = item.withBundle(defaultParams)
        val defaultEventParameters = customProperties.toHashMap()
        if (TrackerRegistry.getTracker() != null) {
            EventDispatcher.dispatch(defaultEventParameters)
        }

        SdkLogger.log(
            "Default Event Parameters: #".replace("#", BundleHelper.toLoggable(defaultParams).toString()),
            LogCategory.SDK_ANALYTICS
        )
    }
}
