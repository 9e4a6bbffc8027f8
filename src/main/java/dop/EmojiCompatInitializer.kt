/*
 * Declares three no-argument methods, each returning a String code to callers.
 */
package dop

/** Provides the three codes that [CodeProvider] hands out. */
interface EmojiCompatInitializer {
    fun onMessageChannelReady(): String

    fun extraCallbackWithResult(): String

    fun ICustomTabsCallback(): String
}
