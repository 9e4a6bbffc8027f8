/*
 * Declares an analytics action whose two constructor strings come from a decoder working on a
 * buffer from CharDecodeLock.prepare. Its loop index and position live in CharDecodeLock's shared
 * fields, so decoding holds that object's lock.
 */
package br.com.nornetro.dirf.entity.analytics.actions

import android.text.TextUtils
import android.view.KeyEvent
import crypto.AnalyticsAction
import dop.CharDecodeLock

class DirfSelectMonth : AnalyticsAction(
    decode(charArrayOf(), KeyEvent.keyCodeFromString("")).intern(),
    decode(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()
) {
    companion object {
        private var seed: Long = -6903575946000148994L

        // Decodes an obfuscated string; the first four chars of the prepared buffer act as the key
        private fun decode(data: CharArray, offset: Int): String {
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.prepare(seed, data, offset)
                // Decoding starts at 4 because the first four chars are the key; each later char
                // is XORed with key char index mod 4 and with its distance past the key times
                // seed.
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    decoded[CharDecodeLock.index] = (decoded[CharDecodeLock.index].code.toLong()
                            xor decoded[CharDecodeLock.index % 4].code.toLong()
                            xor CharDecodeLock.position * seed).toInt().toChar()
                    CharDecodeLock.index++
                }
                // Only the part after the four key chars is returned, so a buffer of length n
                // yields n - 4 chars.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
