// Stand-ins for the Facebook SDK members that the app's copy of its fetched app settings
// (dop/AppSettings.java) calls under obfuscated names; the SDK is not served. Only those members.
package dop

/** The SDK's error classification of the settings' requests; AppSettings only holds it. */
class setStepsPresent

/** The SDK's smart-login options, kept as an EnumSet; no option is named in the tree. */
enum class setImageSvg

/** The SDK's utility of the same name: whether a text is null or empty. */
object setMessageTitle {
    @JvmStatic
    fun onMessageChannelReady(text: String?): Boolean = text.isNullOrEmpty()

    /** The SDK's utility of the same name: logs an exception under a tag. */
    @JvmStatic
    fun ICustomTabsCallback(tag: String, error: Exception) {
        android.util.Log.w(tag, error)
    }
}
