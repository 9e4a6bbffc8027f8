/*
 * Declares a Moshi response model that wraps a list of BlocksDetailsItemResponse read from
 * "content", with an empty list when the field is absent. The companion's decodeString rebuilds
 * text from a slice of encodedChars in up to four stages, always in this order: a differential
 * pass driven by the encoded bytes, a left rotation by shift, a reversal, then subtraction of a
 * fixed amount from every char. params has a fixed layout of offset, length, interleave and shift.
 * All three loops share ShiftDecoderState.position, so the method runs entirely under
 * ShiftDecoderState.lock.
 */
package br.com.nornetro.entity.api.response

import androidx.annotation.Keep as ApiModel
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName
import dop.ShiftDecoderState

@ApiModel
@JsonModel(generateAdapter = true)
data class BlocksDetailsResponse(
    @JsonName(name = "content")
    val content: List<BlocksDetailsItemResponse> = emptyList()
) {
    companion object {
        private val encodedChars = charArrayOf()

        // Decodes a slice of encodedChars; the position is shared through ShiftDecoderState
        private fun decodeString(encoded: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The lock is held for the whole method because position is reset and reused by three
            // separate loops.
            synchronized(ShiftDecoderState.lock) {
                val offset = params[0]
                val length = params[1]
                val interleave = params[2]
                val shift = params[3]

                var chars = CharArray(length)
                // offset plus length must lie within encodedChars, otherwise copyInto throws
                // IndexOutOfBoundsException.
                encodedChars.copyInto(chars, 0, offset, offset + length)

                // A null encoded skips this stage. Otherwise encoded needs at least length bytes.
                if (encoded != null) {
                    val corrected = CharArray(length)
                    ShiftDecoderState.position = 0
                    var prev = 0.toChar()

                    while (ShiftDecoderState.position < length) {
                        val mask = encoded[ShiftDecoderState.position].toInt()

                        // Each output char is twice the input plus the mask bit, minus the
                        // previous output char. For input 65 with mask 1 and prev 0, the result is
                        // 131. For a next input of 66 with mask 0, the result is 132 minus 131,
                        // which is 1.
                        val value = if (mask == 1) {
                            ((chars[ShiftDecoderState.position].code shl 1) + 1) - prev.code
                        } else {
                            (chars[ShiftDecoderState.position].code shl 1) - prev.code
                        }

                        val decodedChar = value.toChar()
                        corrected[ShiftDecoderState.position] = decodedChar
                        prev = decodedChar
                        ShiftDecoderState.position++
                    }

                    chars = corrected
                }

                // This rotates left by shift. For example, "abcde" with shift 2 becomes "cdeab". A
                // shift larger than length makes copyRange throw.
                if (shift > 0) {
                    val original = CharArray(length)
                    chars.copyInto(original, 0, 0, length)

                    val head = original.copyOfRange(0, shift)
                    head.copyInto(chars, length - shift)

                    val tail = original.copyOfRange(shift, length)
                    tail.copyInto(chars, 0)
                }

                // Reversal runs after rotation, so swapping these two stages would change the
                // result.
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftDecoderState.position = 0
                    while (ShiftDecoderState.position < length) {
                        reversed[ShiftDecoderState.position] = chars[length - ShiftDecoderState.position - 1]
                        ShiftDecoderState.position++
                    }
                    chars = reversed
                }

                if (interleave > 0) {
                    ShiftDecoderState.position = 0
                    while (ShiftDecoderState.position < length) {
                        // This subtracts params[2], the same value as interleave, from each char.
                        // For example, 100 with interleave 3 becomes 97.
                        chars[ShiftDecoderState.position] = (chars[ShiftDecoderState.position].code - params[2]).toChar()
                        ShiftDecoderState.position++
                    }
                }

                return String(chars)
            }
        }
    }
}
