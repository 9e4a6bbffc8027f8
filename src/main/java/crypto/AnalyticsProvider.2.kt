package crypto

enum class AnalyticsProvider {
    FIREBASE, ADJUST, SDK_ANALYTICS
}
