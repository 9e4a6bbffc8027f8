package crypto

/**
 * The SDK module an error or log line belongs to; CryptoException reports its name to Crashlytics.
 * The error converters also sort API errors by it (the other constants, named as their users name them).
 */
enum class ErrorCategory { SDK_ANALYTICS, ADJUST, FIREBASE, API_ERROR, KIND_A, KIND_B, KIND_C, KNOWN_PRIMARY, KNOWN_SECONDARY }
