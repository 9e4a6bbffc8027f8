/*
 * Holds the fields of a credit bank-domicile request that Moshi turns to and from JSON, with each
 * property bound to a JSON key of the same name. Its toString builds text from the field values
 * with fixed separator pieces between them. Those pieces come from two private decoders in the
 * companion. Both decoders step through their input with a position field on a shared object
 * (DecodeCursor or DecodeState). They hold that object's lock so that calls on different threads
 * do not move each other's position.
 */
package br.com.nornetro.credit.entity.api.request

import android.view.ViewConfiguration
import crypto.DecodeCursor
import com.squareup.moshi.JsonClass as DecodeMarker
import com.squareup.moshi.Json as DecodeName
import crypto.DecodeState

/**
 * generateAdapter = true lets Moshi use a generated adapter for this class instead of reflection.
 */
@DecodeMarker(generateAdapter = true)
data class CreditBankDomicileRequest(
    @DecodeName(name = "typeAccount") val typeAccount: String,
    @DecodeName(name = "bankId") val bankId: String,
    @DecodeName(name = "agency") val agency: String,
    @DecodeName(name = "account") val account: String,
    @DecodeName(name = "name") val name: String
) {
    // The fixed parts of the text are stored encoded and decoded on each call.
    override fun toString(): String =
        StringBuilder(decodeChars(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 38).intern())
            .append(typeAccount)
            .append(decodeBytes(byteArrayOf(), true, intArrayOf()).intern())
            .append(bankId)
            .append(decodeBytes(byteArrayOf(), false, intArrayOf()).intern())
            .append(agency)
            .append(decodeChars(charArrayOf(), 10 - (ViewConfiguration.getTapTimeout() shr 16)).intern())
            .append(account)
            .append(decodeBytes(byteArrayOf(), false, intArrayOf()).intern())
            .append(name)
            .append(')')
            .toString()

    companion object {
        // The four keys feed the mixing steps in decodeChars. Each is a char code, so each lies in
        // 0..65535.
        private val keyA = '\uf14e'.code
        private val keyB = '\ua427'.code
        private val keyC = '\udb04'.code
        private val keyD = '\u0b56'.code
        // decodeBytes copies its segments out of this buffer.
        private val scratch = charArrayOf()

        // Reads cs in pairs and writes each decoded pair back at the same positions, so cs.size
        // must be even, or cs[position + 1] runs past the end.
        private fun decodeChars(cs: CharArray, length: Int): String = synchronized(DecodeCursor.lock) {
            val out = CharArray(cs.size)
            DecodeCursor.position = 0
            val pair = CharArray(2)
            while (DecodeCursor.position < cs.size) {
                pair[0] = cs[DecodeCursor.position]
                pair[1] = cs[DecodeCursor.position + 1]
                // Sixteen rounds run with k starting at 58224 and dropping by 0x9E37 each round.
                // Each round changes the second char using keyD and keyA, then the first char
                // using keyB and keyC. toChar keeps 16 bits of every result.
                var k = 58224
                for (i in 0 until 16) {
                    val v1 = (pair[1].code - (((pair[0].code + k) xor ((pair[0].code shl 4) + keyD)) xor ((pair[0].code ushr 5) + keyA))).toChar()
                    pair[1] = v1
                    val v2 = (pair[0].code - (((pair[1].code + k) xor ((pair[1].code shl 4) + keyB)) xor ((pair[1].code ushr 5) + keyC))).toChar()
                    pair[0] = v2
                    k -= 0x9E37
                }
                out[DecodeCursor.position] = pair[0]
                out[DecodeCursor.position + 1] = pair[1]
                DecodeCursor.position += 2
            }
            // Only the first length chars are returned, so length must not exceed cs.size.
            String(out, 0, length)
        }

        // ints holds start, len, shift and off, in that order. After len chars are copied from
        // scratch at start, up to four steps run in this order: undo the running difference,
        // rotate, reverse, then subtract.
        private fun decodeBytes(bytes: ByteArray?, unused: Boolean, ints: IntArray): String = synchronized(DecodeState.lock) {
            val start = ints[0]
            val len = ints[1]
            val shift = ints[2]
            val off = ints[3]
            val src = scratch
            val seg = CharArray(len).also { java.lang.System.arraycopy(src, start, it, 0, len) }
            var current = seg
            if (bytes != null) {
                val delta = bytes
                val out = CharArray(len)
                DecodeState.position = 0
                var prev = 0.toChar()
                while (DecodeState.position < len) {
                    // Each output char is twice the segment char minus the previous output char,
                    // plus 1 where the flag byte is 1. For example, seg 65 with prev 0 and flag 0
                    // gives 130. Next, seg 70 with flag 1 gives 141 - 130 = 11.
                    if (delta[DecodeState.position].toInt() == 1) {
                        val v1 = ((seg[DecodeState.position].code shl 1) + 1 - prev.code).toChar()
                        out[DecodeState.position] = v1
                    } else {
                        val v2 = ((seg[DecodeState.position].code shl 1) - prev.code).toChar()
                        out[DecodeState.position] = v2
                    }
                    prev = out[DecodeState.position]
                    DecodeState.position++
                }
                current = out
            }

            // Rotates left by off. With len 5 and off 2, "abcde" becomes "cdeab".
            if (off > 0) {
                val buf = CharArray(len)
                java.lang.System.arraycopy(current, 0, buf, 0, len)
                java.lang.System.arraycopy(buf, 0, current, len - off, off)
                java.lang.System.arraycopy(buf, off, current, 0, len - off)
            }

            // The text is reversed only when this flag is true.
            if (unused) {
                val rev = CharArray(len)
                DecodeState.position = 0
                while (DecodeState.position < len) {
                    val v3 = current[len - DecodeState.position - 1]
                    rev[DecodeState.position] = v3
                    DecodeState.position++
                }
                current = rev
            }

            // ints[2] is the same value as shift, so every char code drops by shift.
            if (shift > 0) {
                DecodeState.position = 0
                while (DecodeState.position < len) {
                    current[DecodeState.position] = (current[DecodeState.position].code - ints[2]).toChar()
                    DecodeState.position++
                }
            }

            String(current)
        }
    }
}
