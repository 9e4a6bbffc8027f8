/*
 * Four configuration keys; ordinal and values() order follow their declaration order.
 */
package dop

enum class ConfigKey {
    APPLICATION,
    FEATURE_TOGGLES,
    ANALYTICS_LOG_CAT,
    ALLOW_LIST_DEVELOP
}
