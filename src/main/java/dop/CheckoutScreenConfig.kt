/*
 * Supplies a checkout screen configuration that forwards colours, texts, icons and lifecycle
 * callbacks to ScreenConfig.Default. It sets its own binder holder, tracking parameters, title,
 * message, subtitle and cancelability. The message resource follows the provider's checkout store
 * state on each call. The tracking strings and NAME are built by the companion's decoder with a
 * key that the companion's init block sets before NAME is initialized.
 */
package dop

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration

class CheckoutScreenConfig(private val provider: CheckoutStoreProvider) : ScreenConfig {

    override fun primaryColor(): Int = ScreenConfig.Default.primaryColor()

    override fun secondaryColor(): Int = ScreenConfig.Default.secondaryColor()

    override fun screenName(): String = ScreenConfig.Default.screenName()

    override fun backgroundColor(): Int = ScreenConfig.Default.backgroundColor()

    override fun onSessionStatus(status: SessionStatus) {
        ScreenConfig.Default.onSessionStatus(status)
    }

    override fun handleAction(action: String): Boolean = ScreenConfig.Default.handleAction(action)

    override fun textColor(): Int = ScreenConfig.Default.textColor()

    override fun onShown() {
        ScreenConfig.Default.onShown()
    }

    override fun onClosed() {
        ScreenConfig.Default.onClosed()
    }

    override fun accentColor(): Int = ScreenConfig.Default.accentColor()

    override fun iconRes(): Int = ScreenConfig.Default.iconRes()

    override fun buttonTextRes(): Int = ScreenConfig.Default.buttonTextRes()

    override fun onButtonClick() {
        ScreenConfig.Default.onButtonClick()
    }

    override fun binderHolder(): BinderHolder = BinderHolder.PRIMARY

    /**
     * Builds a map with one entry; both key and value are decoded and interned on each call.
     */
    override fun trackingParams(): Map<String, String> = mapOf(
        decode(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 1).intern() to
            decode(charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16).intern()
    )

    /**
     * Returns the first resource only when the provider reports ACTIVE and the second for any
     * other state, so it never returns null.
     */
    override fun messageRes(): Int? {
        return when (provider.checkoutStoreFull()) {
            CheckoutStoreFull.ACTIVE -> 2131954603
            else -> 2131954602
        }
    }

    override fun subtitle(): String? = null

    override fun titleRes() = 2131954413

    override fun isCancelable(): Boolean = true

    companion object {
        private var key: Long = 0L

        init {
            initKey()
        }

        @JvmField
        val NAME: String = decode(charArrayOf(), run {
            val value = TypedValue.complexToFloat(0)
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
        }).intern()

        // Decodes an obfuscated string literal with the shared key.
        private fun decode(data: CharArray, mode: Int): String {
            // The lock is needed because index and position live in shared fields on
            // CharDecodeLock.
            return synchronized(CharDecodeLock.lock) {
                val chars = CharDecodeLock.prepare(key, data, mode)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < chars.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    // The first four prepared chars act as a repeating mask; for example, the char
                    // at index 5 is XORed with chars[1] and with the low 32 bits of key times 1.
                    chars[CharDecodeLock.index] = ((chars[CharDecodeLock.index].code xor chars[CharDecodeLock.index % 4].code) xor (CharDecodeLock.position * key).toInt()).toChar()
                    CharDecodeLock.index++
                }
                String(chars, 4, chars.size - 4)
            }
        }

        /**
         * Companion initializers run in declaration order, so the init block above NAME must stay
         * first or NAME decodes before the key is set.
         */
        private fun initKey() {
            key = -2744817252077797118L
        }
    }
}
