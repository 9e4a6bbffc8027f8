// Stand-in for the Facebook SDK's settings that the app's copy of its token and application pair
// (ValuePair) calls: facebook-core 16.3.0 is served, but its FacebookSdk answers only once the SDK is
// initialised, which fetches the app's settings from Facebook's servers.
package crypto

/** The SDK's settings: the application id (none is set in this build). */
object Modality {
    @JvmStatic
    fun currentName(): String? = dop.SdkSettings.getApplicationId()
}
