/*
 * Handles a click by passing the stored callback to navigator.onPosted. It is a function from View
 * to Unit, built from a navigator and a callback. Its companion holds counters kept modulo 128 and
 * a lock-guarded string decoder.
 */
package dop

import android.view.View

internal class PostClickHandler(
    private val navigator: Navigator,
    private val callback: Callback,
) : (View) -> Unit {

    /**
     * counter is only read in this class and stays 0, so i is 75, odd, and the else branch runs.
     */
    override fun invoke(v: View) {
        val i = counter + 75
        stateSlot = i % 128
        if (i % 2 == 0) {
            notifyPosted(v)
            val none: PostClickHandler? = null
            none!!.superHashCode()
        } else {
            notifyPosted(v)
        }
    }

    private fun notifyPosted(v: View) {
        val i = counter + 69
        stateSlot = i % 128
        // Only the callback reaches the navigator; the view is ignored.
        navigator.onPosted(callback)
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {
        private var counter = 0
        private var stateSlot = 1
        private val __key = 276409990335685894L

        // XOR decoding of an obfuscated string; the first four chars are the key prefix.
        private fun __decode(encoded: CharArray, length: Int): String {
            // CharCipherState's index and offset are shared, so they are used only inside this
            // lock.
            return synchronized(CharCipherState.lock) {
                val data = CharCipherState.transform(__key, encoded, length)
                CharCipherState.index = 4
                while (CharCipherState.index < data.size) {
                    CharCipherState.offset = CharCipherState.index - 4
                    data[CharCipherState.index] = (data[CharCipherState.index].code.toLong() xor data[CharCipherState.index % 4].code.toLong() xor (CharCipherState.offset * __key)).toInt().toChar()
                    CharCipherState.index++
                }

                // The first four chars are dropped from the output.
                String(data, 4, data.size - 4)
            }
        }
    }
}
