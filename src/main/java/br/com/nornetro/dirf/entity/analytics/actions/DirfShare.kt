/*
 * Declares an analytics action whose two constructor strings are each decoded from a slice of the
 * companion's table, using a mask, length and start computed from platform constants. The loop
 * index lives in CipherState2's shared field, so each decode holds that object's lock.
 */
package br.com.nornetro.dirf.entity.analytics.actions

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import crypto.AnalyticsAction
import dop.CipherState2

class DirfShare : AnalyticsAction(
    decode(
        (60087 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
        18 - KeyEvent.getModifierMetaStateMask().toByte(),
        ViewConfiguration.getEdgeSlop() shr 16
    ).intern(),
    decode(
        (TextUtils.getCapsMode("", 0, 0) + 6641).toChar(),
        (ViewConfiguration.getTouchSlop() shr 8) + 1,
        19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
    ).intern()
) {
    companion object {
        /**
         * Every decode reads table from start to start + length - 1, so that whole range must lie
         * inside it.
         */
        private var table: CharArray = charArrayOf()
        private var key: Long = 9045118961781177169L

        // Decodes a slice of the shared table starting at the given position
        private fun decode(mask: Char, length: Int, start: Int): String {
            synchronized(CipherState2.lock) {
                val output = CharArray(length)
                CipherState2.index = 0
                while (CipherState2.index < length) {
                    // Each char is the table char XORed with index times key and with the mask,
                    // then cut to 16 bits; at index 0 the key term is 0, so the first char is
                    // table[start] XOR mask.
                    output[CipherState2.index] = (table[CipherState2.index + start].code.toLong()
                            xor CipherState2.index * key xor mask.code.toLong()).toInt().toChar()
                    CipherState2.index++
                }
                return String(output)
            }
        }
    }
}
