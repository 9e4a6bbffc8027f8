// Stand-ins for the Facebook SDK's settings and text helpers (the SDK is not served) that the app's
// copy of its token and application pair (ValuePair) calls.
package crypto

/** The SDK's settings: the application id (none is set in this build). */
object Modality {
    @JvmStatic
    fun currentName(): String? = dop.SdkSettings.getApplicationId()
}

/** The SDK's text helpers. */
object TextChecks {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
