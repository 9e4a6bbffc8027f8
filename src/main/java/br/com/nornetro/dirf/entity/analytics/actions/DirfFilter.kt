/*
 * Declares an analytics action whose two constructor strings are produced at class load by the
 * companion decoder and interned before being passed to AnalyticsAction. The decoder keeps its
 * loop index and current value in CipherState3's static fields, so every call runs under that
 * object's lock.
 */
package br.com.nornetro.dirf.entity.analytics.actions

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import crypto.AnalyticsAction
import dop.CipherState3

class DirfFilter : AnalyticsAction(
    decode(
        charArrayOf(), charArrayOf(), charArrayOf(),
        TextUtils.lastIndexOf("", '0') + 687888137,
        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 173).toChar()
    ).intern(),
    decode(
        charArrayOf(), charArrayOf(), charArrayOf(),
        226524738 - Color.green(0),
        (8778 - TextUtils.getTrimmedLength("")).toChar()
    ).intern()
) {
    companion object {
        private var charMask: Char = '\u0459'
        private var longMask: Long = 0L
        private var intMask: Int = 0

        // Decodes an obfuscated string using a rolling state derived from the seed and key arrays
        private fun decode(data: CharArray, seed: CharArray, key: CharArray, offset: Int, mask: Char): String {
            // The lock guards CipherState3.index and current, which are shared static fields; two
            // decodes running at once without it would overwrite each other's position.
            synchronized(CipherState3.lock) {
                // Seed and key are cloned so the rolling updates below never alter the caller's
                // arrays.
                val state = seed.clone()
                val keys = key.clone()
                // Before any output, the mask is folded into the first state slot, and the offset,
                // cut to 16 bits, is added into the third key slot.
                state[0] = (mask.code xor state[0].code).toChar()
                keys[2] = (keys[2].code + offset.toChar().code).toChar()
                val length = data.size
                val output = CharArray(length)
                CipherState3.index = 0
                while (CipherState3.index < length) {
                    val next = (CipherState3.index + 2) % 4
                    val last = (CipherState3.index + 3) % 4
                    // Each step takes the state slot at index mod 4 and the key slot two ahead,
                    // giving a new char mod 65535; the quotient of a similar product refreshes the
                    // key slot three ahead, and the new char replaces that state slot. For index
                    // 0, next is 2 and last is 3.
                    CipherState3.current = ((state[CipherState3.index % 4].code * 32718 + keys[next].code) % 65535).toChar()
                    keys[last] = ((state[last].code * 32718 + keys[next].code) / 65535).toChar()
                    state[last] = CipherState3.current
                    val position = CipherState3.index
                    val encoded = data[CipherState3.index]
                    // longMask and intMask are never changed from 0 in this class, so beyond the
                    // state only charMask alters each output char.
                    output[position] = (state[last].code.toLong() xor encoded.code.toLong() xor longMask
                            xor intMask.toLong() xor charMask.code.toLong()).toInt().toChar()
                    CipherState3.index++
                }
                return String(output)
            }
        }
    }
}
