/*
 * Holds the DIRF_ALL_MONTHS constant, decoded once when the object is first initialized. The init
 * block calls initKey before decode because decode XORs every char with key, which is 0 until
 * then.
 */
package br.com.nornetro.dirf.entity.analytics.annotation

import android.widget.ExpandableListView
import crypto.XorDecodeState

object DirfAnalyticsGoogleConstants {
    private var counter: Int = 0
    private var key: Long = 0L
    private var state: Int = 0

    @JvmField
    val DIRF_ALL_MONTHS: String

    init {
        state = 1
        initKey()
        val data = charArrayOf()
        // The packed position is reduced to -1, 0 or 1 by its sign, and that value is subtracted
        // from 1993 to form the step.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        DIRF_ALL_MONTHS = decode(data,
            1993 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).intern()
        val next = counter + 3
        state = next % 128
        val parity = next % 2
    }

    // Decodes an obfuscated string with a position-dependent XOR
    private fun decode(data: CharArray, step: Int): String {
        synchronized(XorDecodeState.lock) {
            XorDecodeState.step = step
            val output = CharArray(data.size)
            XorDecodeState.index = 0
            while (XorDecodeState.index < data.size) {
                // Each char is XORed with index times step and with the key, keeping the low 16
                // bits; at index 2 with step s the middle term is 2s.
                output[XorDecodeState.index] = (data[XorDecodeState.index].code.toLong()
                        xor (XorDecodeState.index * XorDecodeState.step).toLong() xor key).toInt().toChar()
                XorDecodeState.index++
            }
            return String(output)
        }
    }

    internal fun initKey() {
        key = 1560061495865097769L
    }
}
