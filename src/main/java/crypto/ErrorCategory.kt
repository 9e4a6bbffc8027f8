package crypto

/** The SDK module an error or log line belongs to; CryptoException reports its name to Crashlytics. */
enum class ErrorCategory { SDK_ANALYTICS, ADJUST, FIREBASE }
