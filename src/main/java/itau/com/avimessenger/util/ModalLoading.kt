/*
 * Shows a non-cancelable progress dialog built from the progress_bar layout with a caller-supplied
 * legend, and dismisses it. Each instance owns one Dialog whose content is set on every show. Both
 * methods also advance file-level counters shared by all instances.
 */
package itau.com.avimessenger.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Window
import android.widget.TextView
import dop.CipherState
import itau.com.avimessenger.R

private var key1: Char = '\u53b4'

private var key0: Char = '\u9b77'

private var sequenceIndex: Int = 1

private var key3: Char = '\u9e9f'

private var sequenceValue: Int = 0

private var key2: Char = '\uab99'

internal class ModalLoading(activity: Activity) {
    private val dialog = Dialog(activity)

    /**
     * Set to true after the first setContentView, because requestFeature is only allowed before
     * content is added; later calls skip it.
     */
    private var contentSet = false

    fun showDialog(title: String) {
        // flow control counters
        val counter = sequenceValue + 95
        sequenceIndex = counter % 128
        val parity = counter % 2
        decode(charArrayOf('\u5fb2', '\uafbe', '\u4ea7', '\u33b1', '\uc165', '\u6767'), 6 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern()
        // If the dialog has no window, nothing is shown and the second counter update is skipped.
        dialog.window?.let {

            if (!contentSet) it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Back presses and outside touches cannot close it, so only dismissDialog does.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.progress_bar)
            contentSet = true

            // The layout must contain progress_bar_text_message_legend, or the !! throws.
            dialog.findViewById<TextView>(R.id.progress_bar_text_message_legend)!!.text = title

            dialog.show()
            val next = sequenceIndex + 63
            sequenceValue = next % 128
            val nextParity = next % 2
        }
    }

    fun dismissDialog() {
        val counter = sequenceIndex + 69
        sequenceValue = counter % 128
        val parity = counter % 2
        dialog.dismiss()
        val next = sequenceValue + 111
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            // fails with a NullPointerException on this path
            (null as Array<Any>?)!!.size
        }
    }

    // Deciphers the data in blocks of two characters and keeps the first `length` characters
    private fun decode(data: CharArray, length: Int): String {
        // The lock is held for the whole pass because CipherState.position is shared and serves as
        // the block index.
        synchronized(CipherState.lock) {
            val out = CharArray(data.size)

            CipherState.position = 0

            val buf = CharArray(2)

            while (CipherState.position < data.size) {
                buf[0] = data[CipherState.position]
                buf[1] = data[CipherState.position + 1]

                // Each block runs 16 rounds that subtract a mix of the other character, sum and
                // two key characters, with sum dropping by 40503 each round.
                var sum = 58224
                for (j in 0 until 16) {
                    buf[1] =
                        (buf[1].toInt() - ((buf[0].toInt() + sum) xor
                                ((buf[0].toInt() shl 4) + key0.toInt()) xor
                                ((buf[0].toInt() shr 5) + key1.toInt()))).toChar()
                    buf[0] =
                        (buf[0].toInt() - ((buf[1].toInt() + sum) xor
                                ((buf[1].toInt() shl 4) + key2.toInt()) xor
                                ((buf[1].toInt() shr 5) + key3.toInt()))).toChar()
                    sum -= 40503
                }

                out[CipherState.position] = buf[0]
                out[CipherState.position + 1] = buf[1]
                CipherState.position += 2
            }

            // length must not exceed data.size.
            return String(out, 0, length)
        }
    }
}
