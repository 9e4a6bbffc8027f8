/*
 * Models the products part of the response: two optional flags and an optional offer, with Moshi
 * generating the adapter. toString interleaves three decoded labels with the field values and ends
 * with a parenthesis. decode cuts a slice from the companion's key table, then applies up to four
 * steps in a fixed order: bit unfolding driven by text, a left rotation, a reversal and a
 * subtraction. DecodeState supplies the lock and the shared loop index.
 */
package br.com.nornetro.entity.plansandfees

import dop.DecodeState
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class Products(
    @Json(name = "hasAdapt") val hasAdapt: Boolean?,
    @Json(name = "hasContract") val hasContract: Boolean?,
    @Json(name = "offer") val offer: Offer?,
) {
    override fun toString(): String {
        // The labels are decoded again on every call; only the middle one asks for reversal,
        // through theBoolean = true.
        return StringBuilder(decode(byteArrayOf(), false, intArrayOf()).intern()).append(
            hasAdapt,
        ).append(decode(byteArrayOf(), true, intArrayOf()).intern()).append(hasContract)
            .append(decode(byteArrayOf(), false, intArrayOf()).intern()).append(
                offer,
        ).append(')')
            .toString()
    }

    companion object {
        private var key =
            charArrayOf()

        // Decodes an obfuscated string literal: takes a slice of the key table, then optionally
        // unfolds it by the bit mask, rotates, reverses and shifts the characters.
        private fun decode(
            text: ByteArray?,
            theBoolean: Boolean,
            array: IntArray,
        ): String {
            synchronized(DecodeState.lock) {
                // array must hold four ints: slice start, slice length, subtraction amount and
                // rotation count; with fewer than four entries this throws.
                val i0 = array[0]
                val i1 = array[1]
                val i2 = array[2]
                val i3 = array[3]
                // The slice key[i0 until i0 + i1] is the starting text; if i0 + i1 is past
                // key.size, this throws.
                var m = CharArray(i1).also { c ->
                    key.copyInto(
                        c,
                        0,
                        i0,
                        i0 + i1,
                    )
                }
                // Each new char is twice the slice char, plus one when its byte is 1, minus the
                // previous new char. For example, slice char 5, byte 1 and previous 3 give 5*2+1-3
                // = 8. text needs at least i1 bytes.
                if (text != null) {
                    val k = CharArray(i1)
                    DecodeState.index = 0
                    var next = 0.toChar()
                    while (DecodeState.index < i1) {
                        val i = DecodeState.index
                        when (text[i].toInt()) {
                            1 ->
                                k[i] =
                                    (m[i].code shl 1).inc()
                                        .minus(next.code).toChar()

                            else ->
                                k[i] =
                                    (m[i].code shl 1).minus(next.code).toChar()
                        }
                        next = k[i]
                        DecodeState.index += 1
                    }
                    m = k
                }
                // Rotates left by i3, moving the first i3 chars to the end, so i3 must not exceed
                // i1. For ABCDE with i3 = 2, C, D and E land at 0..2 and A, B at 3..4, giving
                // CDEAB.
                if (i3 > 0) {
                    val k = CharArray(i1)
                    m.copyInto(
                        k,
                        0,
                        0,
                        i1,
                    )
                    val i = i1 - i3
                    k.copyInto(m, i, 0, i3)
                    k.copyInto(
                        m,
                        0,
                        i3,
                        i + i3,
                    )
                }
                // Reversal fills a new array, because this loop would overwrite chars in place
                // before reading them.
                if (theBoolean) {
                    val k = CharArray(i1)
                    DecodeState.index = 0
                    while (DecodeState.index < i1) {
                        val i = DecodeState.index
                        k[i] = m[i1 - i - 1]
                        DecodeState.index += 1
                    }
                    m = k
                }
                // Subtracts array[2], the same value as i2, from every char code; a result below
                // zero wraps around when converted to Char.
                if (i2 > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < i1) {
                        val i = DecodeState.index
                        m[i] = (m[i].code - array[2]).toChar()
                        DecodeState.index += 1
                    }
                }
                return String(
                    m,
                )
            }
        }
    }
}
