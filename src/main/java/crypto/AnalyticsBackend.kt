/*
 * The three backends an analytics value can name, in declaration order.
 */
package crypto

enum class AnalyticsBackend {
    FIREBASE, ADJUST, SDK_ANALYTICS
}
