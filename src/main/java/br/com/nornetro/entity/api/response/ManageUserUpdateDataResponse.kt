/*
 * Holds the response to a user data update as four strings that Moshi fills from the matching JSON
 * keys, each defaulting to empty when absent. toString builds its text by interleaving the field
 * values with label strings produced by decodeString from slices of encodedChars. decodeString
 * runs up to four passes over a slice, each chosen by its arguments, and holds a shared lock
 * because its loop counter lives in DecodeState.
 */
package br.com.nornetro.entity.api.response

import support.DecodeState
import com.squareup.moshi.JsonClass as GeneratedAdapter
import androidx.annotation.Keep as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * JsonModel is an alias of the AndroidX Keep annotation, and GeneratedAdapter asks Moshi to
 * generate the adapter for this class.
 */
@JsonModel
@GeneratedAdapter(generateAdapter = true)
data class ManageUserUpdateDataResponse (
    @JsonName(name = "newEmail")
    val newEmail: String = "",
    @JsonName(name = "data")
    val data: String = "",
    @JsonName(name = "time")
    val time: String = "",
    @JsonName(name = "apiCode")
    val apiCode: String = ""
) {
    /**
     * Each label comes from decodeString, and intern returns the pooled instance of that string; a
     * literal ')' closes the text.
     */
    override fun toString() = StringBuilder()
        .append(decodeString(byteArrayOf(), fromRawString = false, intArrayOf()).intern())
        .append(newEmail)
        .append(decodeString(byteArrayOf(), fromRawString = false, intArrayOf()).intern())
        .append(data)
        .append(decodeString(byteArrayOf(), fromRawString = true, intArrayOf()).intern())
        .append(time)
        .append(decodeString(null, fromRawString = true, intArrayOf()).intern())
        .append(apiCode)
        .append(')')
        .toString()

    companion object {
        private val encodedChars = charArrayOf()

        // Decodes a string slice of encodedChars: optional delta step, left rotation, reversal and shift.
        private fun decodeString(lengths: ByteArray?, fromRawString: Boolean, offsets: IntArray): String {
            // DecodeState.index is a shared counter used by both loops, so the lock keeps
            // concurrent calls from overwriting it.
            return synchronized(DecodeState.lock) {
                // offsets holds the slice start, slice length, shift amount and rotation amount,
                // in that order.
                val blockStart = offsets[0]
                val blockLength = offsets[1]
                val rotations = offsets[2]
                val initialState = offsets[3]
                var result = encodedChars.copyOfRange(blockStart, blockStart + blockLength)
                if (lengths != null) {
                    val buffer = CharArray(blockLength)
                    var i = 0
                    var state = 0.toChar()
                    DecodeState.index = 0
                    while (DecodeState.index < blockLength) {
                        i = DecodeState.index
                        // Each output char is twice the input code plus the matching lengths bit,
                        // minus the previous output: inputs 3,4 with bits 1,0 give 6+1-0=7, then
                        // 8-7=1.
                        buffer[i] = (if (lengths[i].toInt() == 1) {
                            (result[i].code shl 1) + 1 - state.code
                        } else {
                            (result[i].code shl 1) - state.code
                        }).toChar()
                        state = buffer[i]
                        DecodeState.index++
                    }
                    result = buffer
                }
                if (initialState > 0) {
                    val buffer = CharArray(blockLength)
                    // Moves the first initialState chars to the end, so abcde with 2 becomes
                    // cdeab.
                    result.copyInto(buffer, destinationOffset = blockLength - initialState, startIndex = 0, endIndex = initialState)
                    result.copyInto(buffer, destinationOffset = 0, startIndex = initialState, endIndex = blockLength)
                    result = buffer
                }
                if (fromRawString) {
                    // Reversing in place leaves encodedChars untouched, because copyOfRange
                    // already gave result its own array.
                    result = result.apply { reverse() }
                }
                if (rotations > 0) {
                    val buffer = CharArray(blockLength)
                    DecodeState.index = 0
                    while (DecodeState.index < blockLength) {
                        val j = DecodeState.index
                        // Subtracts the shift from each code, so a shift of 1 turns b into a.
                        buffer[j] = (result[j].code - offsets[2]).toChar()
                        DecodeState.index++
                    }
                    result = buffer
                }
                String(result)
            }
        }

    }
}
