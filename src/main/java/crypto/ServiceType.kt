/*
 * Enumerates service and configuration kinds, each bound to a fixed string key in the private
 * serviceName; keys don't always match constant names, e.g. DEBUG_MESSAGE uses debugModeName.
 */
package crypto

/**
 * Class representing service types.
 * @property[serviceName] Service name
 */
enum class ServiceType(private val serviceName: String) {
    APPLICATION("contextApp"),
    BUILD_DEBUG("buildDebug"),
    DEBUG_MESSAGE("debugModeName"),
    DEBUG_SINGLE("debugModeSingle"),
    SPLUNK("splunk"),
    FIREBASE("firebase"),
    ENGAGEMENT("engagement"),
    ADJUST("adjust"),
    SALESFORCE("salesforce"),
    FEATURE_TOGGLES("FEATURE_TOGGLES"),
    ANALYTICS_LOG_CAT("LOG_CAT_EVENTS"),
    ALLOW_LIST_DEVELOP("ALLOW_LIST_URL_DEVELOP");
}
