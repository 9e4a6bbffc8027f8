/*
 * Builds ViewHost instances bound to a FrameLayout. Showing content logs a decoded label with the
 * key and value to the factory's LogChannel. Attaching a view adds it to the layout, configures
 * the layout, then logs in the same way. The factory also implements ViewHost itself but ignores
 * both calls. Every log label comes from decodeMessage, which reads a shared character table under
 * a lock.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout

class ViewHostFactory(private val channel: LogChannel) :
    ViewHost {

    /**
     * Each call returns a new host that captures the given layout, while all hosts share this
     * factory's channel.
     */
    fun createPadding(layout: FrameLayout): ViewHost =
        object : ViewHost {
            override fun showContent(
                key2: String,
                value: HostedContent,
            ) {
                // The message is built as a decoded label, the key, a second decoded label, then
                // the value's string form.
                LogChannel.Companion.log(
                    getChannel(this@ViewHostFactory),
                    decodeMessage(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9407).toChar(),
                        View.MeasureSpec.getSize(0) + 22,
                        TextUtils.lastIndexOf("", '0') + 14,
                    ).intern() + key2 + decodeMessage(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 12,
                        Color.rgb(0, 0, 0) + 16777251,
                    ).intern() + value,
                    null,
                )
            }

            override fun attachView(
                key2: String,
                value: HostedView,
            ) {
                // The cast requires the HostedView to be a View; anything else throws
                // ClassCastException before configuration or logging happen.
                layout.addView(value as View)
                // Runs after the view is added, so the layout already contains the new child.
                ShareReceivablesOptInStatus.configureView(layout, true)
                LogChannel.Companion.log(
                    getChannel(this@ViewHostFactory),
                    decodeMessage(
                        (TextUtils.indexOf("", "") + 13592).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 22,
                        TextUtils.indexOf("", "", 0) + 46,
                    ).intern() + key2 + decodeMessage(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 68,
                    ).intern() + value,
                    null,
                )
            }
        }

    // Without a layout there is nothing to show.
    override fun showContent(key2: String, value: HostedContent) {
    }

    // Without a layout there is nothing to attach to.
    override fun attachView(key2: String, value: HostedView) {
    }

    companion object {
        private val messageChars = charArrayOf()
        private const val MESSAGE_KEY = -3237453136312517544L

        // Decodes `length` characters of the obfuscated message table starting at `offset`.
        private fun decodeMessage(seed: Char, length: Int, offset: Int): String {
            // The loop counter lives in shared XorDecoderState, so the lock stops concurrent
            // decodes from overwriting each other's index, and each call resets it to zero first.
            synchronized(XorDecoderState.lock) {
                val chars = CharArray(length)
                XorDecoderState.index = 0
                while (XorDecoderState.index < length) {
                    // Each output character is the table character at index+offset XORed with
                    // index times MESSAGE_KEY and with the seed, cut to 16 bits; offset+length
                    // beyond the table size throws.
                    chars[XorDecoderState.index] = (messageChars[XorDecoderState.index + offset].code.toLong() xor
                        (XorDecoderState.index * MESSAGE_KEY) xor seed.code.toLong()).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(chars)
            }
        }

        /**
         * Lets the anonymous hosts reach the private channel of their enclosing factory.
         */
        private fun getChannel(it: ViewHostFactory) = it.channel
    }
}
