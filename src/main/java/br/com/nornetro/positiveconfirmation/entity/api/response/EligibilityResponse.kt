/*
 * Maps a JSON response holding one boolean flag onto a Moshi-generated model, which defaults to
 * false when the key is absent. toString joins a decoded prefix with the flag and a closing
 * parenthesis. decodeString slices a run from encodedChars and then applies optional steps in a
 * fixed order: running difference, rotation, reversal and subtraction. It locks DecodeState.lock
 * because its loop index is shared static state.
 */
package br.com.nornetro.positiveconfirmation.entity.api.response

import crypto.DecodeState
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName
import crypto.ResponseModel

@ResponseModel
@JsonModel(generateAdapter = true)
data class EligibilityResponse(
    @JsonName(name = "virarMaster")
    val isMasterEligibility: Boolean = false
) {
    override fun toString(): String =
        StringBuilder(decodeString(byteArrayOf(), false, intArrayOf()).intern())
            .append(isMasterEligibility)
            .append(')')
            .toString()

    private companion object {
        // This is the pool that every call slices from; decoding reads it but never writes it.
        private var encodedChars = CharArray(0)

        // ints holds offset, length, a value subtracted from every char and a rotation amount;
        // the chars are taken from encodedChars and decoded with the shared DecodeState under its lock.
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String =
            synchronized(DecodeState.lock) {
                val offset = ints[0]
                val length = ints[1]
                val delta = ints[2]
                val shift = ints[3]
                var cs = CharArray(length)
                // copyInto throws if offset plus length runs past the end of encodedChars.
                encodedChars.copyInto(cs, startIndex = offset, endIndex = offset + length)
                // Each output char is twice the input, plus the matching bit when it is 1, minus
                // the previous output. For input 65 with bit 1 and a previous output of 0, the
                // result is 131. bytes needs at least length entries.
                if (bytes != null) {
                    val cs2 = CharArray(length)
                    DecodeState.index = 0
                    var prevC = 0.toChar()
                    while (DecodeState.index < length) {
                        cs2[DecodeState.index] =
                            if (bytes[DecodeState.index].toInt() == 1) {
                                (((cs[DecodeState.index].code shl 1) + 1) - prevC.code).toChar()
                            } else {
                                ((cs[DecodeState.index].code shl 1) - prevC.code).toChar()
                            }
                        // Each char depends on the one decoded just before it, so this step must
                        // run front to back.
                        prevC = cs2[DecodeState.index]
                        DecodeState.index++
                    }
                    cs = cs2
                }
                // Rotates left by shift. For length 5 and shift 2, "abcde" becomes "cdeab". shift
                // must not exceed length.
                if (shift > 0) {
                    val cs4 = CharArray(length)
                    cs.copyInto(cs4, startIndex = 0, endIndex = length)
                    val remain = length - shift
                    cs4.copyInto(
                        cs,
                        destinationOffset = remain,
                        startIndex = 0,
                        endIndex = shift
                    )
                    cs4.copyInto(
                        cs,
                        destinationOffset = 0,
                        startIndex = shift,
                        endIndex = remain + shift
                    )
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = cs[(length - DecodeState.index) - 1]
                        DecodeState.index++
                    }
                    cs = reversed
                }
                // This step runs last, after rotation and reversal. For example, 100 with a delta
                // of 3 gives 97, and values below zero wrap modulo 65536 through toChar.
                if (delta > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        cs[DecodeState.index] = (cs[DecodeState.index].code - ints[2]).toChar()
                        DecodeState.index++
                    }
                }
                String(cs)
            }
    }
}
