package dop

import com.facebook.internal.Utility

/** facebook-core's utilities, under the name and members that the fetched app settings copy (AppSettings) calls. */
object setMessageTitle {
    /** Whether a text is null or empty. */
    @JvmStatic
    fun onMessageChannelReady(text: String?): Boolean = Utility.isNullOrEmpty(text)

    /** Logs an exception under a tag. */
    @JvmStatic
    fun ICustomTabsCallback(tag: String, error: Exception) = Utility.logd(tag, error)
}
