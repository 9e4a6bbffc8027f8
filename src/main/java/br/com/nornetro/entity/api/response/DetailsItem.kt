/*
 * Holds a label and text pair that Moshi reads and writes through a generated adapter, with
 * hand-written toString, hashCode and equals. equals and hashCode both use only label and text, so
 * equal items always hash alike. toString joins two strings from the companion's decrypt with the
 * fields. decrypt keeps its loop counter and current value in shared CipherState3 fields, so it
 * works under that object's lock.
 */
package br.com.nornetro.entity.api.response

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import dop.CipherState3
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class DetailsItem(
    @Json(name = "label")
    var label: String,
    @Json(name = "text")
    var text: String,
) {
    override fun toString(): String {
        // Each decoded piece is interned, so equal results share one String instance; the final
        // ')' closes the text.
        return decrypt(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getKeyRepeatTimeout() shr 16,
            (14675 - TextUtils.getOffsetAfter("", 0)).toChar()
        ).intern() + label + decrypt(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            KeyEvent.keyCodeFromString("") + 690859301,
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
        ).intern() + text + ')'
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 mix: label hash 1 and text hash 2 give 31*1+2 = 33, and
        // overflow wraps as Int arithmetic.
        var result = label.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class in one step.
        if (javaClass != other?.javaClass) return false

        other as DetailsItem

        if (label != other.label) return false
        if (text != other.text) return false

        return true
    }

    private companion object {
        /**
         * XORed into every output character together with intKey and charKey; only the low 16 bits
         * survive the final toChar.
         */
        private var longKey = -3212710882665814800L
        private var intKey = 0
        private var charKey = '\u0000'

        // Decodes an obfuscated string literal.
        private fun decrypt(input: CharArray, keyState: CharArray, mixState: CharArray, offset: Int, seed: Char): String {
            // Concurrent calls would otherwise overwrite each other's CipherState3.index and
            // current mid-loop.
            synchronized(CipherState3.lock) {
                // Working on clones leaves the caller's arrays unchanged.
                val state = keyState.clone()
                val mix = mixState.clone()
                state[0] = (seed.code xor state[0].code).toChar()
                mix[2] = (mix[2].code + offset).toChar()
                val length = input.size
                val output = CharArray(length)
                CipherState3.index = 0
                while (CipherState3.index < length) {
                    val mixIndex = (CipherState3.index + 2) % 4
                    val stateIndex = (CipherState3.index + 3) % 4
                    // At index 0 this reads state[0] and mix[2] and later writes slot 3, since
                    // (0+3)%4 = 3.
                    CipherState3.current = ((state[CipherState3.index % 4].code * 32718 + mix[mixIndex].code) % 65535).toChar()
                    // Must read state[stateIndex] before the next line overwrites it.
                    mix[stateIndex] = ((state[stateIndex].code * 32718 + mix[mixIndex].code) / 65535).toChar()
                    state[stateIndex] = CipherState3.current
                    output[CipherState3.index] = (state[stateIndex].code.toLong() xor input[CipherState3.index].code.toLong() xor
                            longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                    CipherState3.index++
                }
                return String(output)
            }
        }
    }
}
