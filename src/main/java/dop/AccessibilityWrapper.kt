/*
 * Runs a callback whenever a child of a RecyclerView asks to report accessibility focus, without
 * changing how events are handled. The RecyclerView goes straight to the base delegate.
 * onRequestSendAccessibilityEvent sees every event a child sends, fires the callback for focus
 * events and then defers to the base class.
 */
package dop

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

class AccessibilityWrapper(
    presenter: RecyclerView,
    private val onAccessibilityFocused: () -> Unit
) : RecyclerViewAccessibilityDelegate(presenter) {
    /**
     * Returns the base delegate's result for every event type, so the callback only observes
     * events and never blocks or alters one.
     */
    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        // Every counter update is reduced modulo 128, so predicateState and predicateSeed stay
        // within 0..127.
        predicateState = (predicateSeed + 17) % 128
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            val next = predicateSeed + 91
            predicateState = next % 128
            if (next % 2 != 0) {
                onAccessibilityFocused()
                (null as Array<Any>?)!!.size
            } else {
                onAccessibilityFocused()
            }
        }
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
    companion object {
        private var predicateState = 0
        private var predicateSeed = 1
        private var cipherData: CharArray = CharArray(0)
        
            private var cipherKey: Long = 3434405997171551602L

            // Decodes an obfuscated string constant from cipherData.
            @JvmStatic
            private fun decode(mask: Char, length: Int, offset: Int): String {
                return synchronized(ConfigDecodeState.lock) {
                    val chars = CharArray(length)
                    ConfigDecodeState.index = 0
                    while (ConfigDecodeState.index < length) {
                        chars[ConfigDecodeState.index] = (cipherData[ConfigDecodeState.index + offset].code.toLong() xor ((ConfigDecodeState.index * cipherKey) xor mask.code.toLong())).toInt().toChar()
                        ConfigDecodeState.index++
                    }
                    String(chars)
                }
            }
        
    }
}
