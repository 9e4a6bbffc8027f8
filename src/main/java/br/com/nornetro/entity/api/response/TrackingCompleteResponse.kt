/*
 * Moshi response model pairing an opened and a closed TrackingResponse, whose toString places both
 * between pieces of text decoded at run time. decodeString reads a companion table of bytes, or of
 * shorts when the bytes are null, walking it backwards from a computed index. Each decoded char is
 * the previous char plus a masked table entry. The loop cursor and chars live in DecodeState2 and
 * are guarded by its lock.
 */
package br.com.nornetro.entity.api.response

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep as ApiModel
import dop.DecodeState2
import com.squareup.moshi.JsonClass as JsonModel

@ApiModel
@JsonModel(generateAdapter = true)
data class TrackingCompleteResponse(
        val openedTracking: TrackingResponse,
        val closedTracking: TrackingResponse
) {

    /**
     * Arguments combine platform calls with fixed numbers, and the output is prefix,
     * openedTracking, middle text, closedTracking, then ')'.
     */
    override fun toString(): String =
        StringBuilder(decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) - 57783238,
                -55 - Gravity.getAbsoluteGravity(0, 0), -43532407 - View.resolveSize(0, 0),
                (Process.myPid() shr 22).toByte(), TextUtils.getCapsMode("", 0, 0).toShort()).intern())
                .append(openedTracking)
                .append(decodeString(-57783198 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        -55 - Color.red(0), -60309663 - Color.rgb(0, 0, 0), TextUtils.getTrimmedLength("").toByte(),
                        (ViewConfiguration.getTouchSlop() shr 8).toShort()).intern())
                .append(closedTracking).append(')').toString()

    private companion object {
        private var keyBase = 43532491
        private var offsetBase = 57783266
        // Only read when encodedBytes is null, so at least one of the two tables must be non-null
        // whenever a decode reads the table.
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = byteArrayOf()
        // Added to lengthKey to give the char count, and to the stored table entry when that sum
        // is -1.
        private var lengthBias = 54

        // Decodes an obfuscated string by walking the encoded table backwards; the shared loop state is kept in DecodeState2.
        private fun decodeString(key: Int, lengthKey: Int, offset: Int, mask: Byte, seed: Short): String {
            synchronized(DecodeState2.lock) {
                val builder = StringBuilder()
                var byteLength = lengthKey + lengthBias
                var isReversed = false
                // A sum of exactly -1 means the length is stored in the table at offsetBase + key
                // instead of being passed in.
                if (byteLength == -1) {
                    isReversed = true
                }
                if (isReversed) {
                    byteLength = if (encodedBytes != null) {
                        (encodedBytes!![offsetBase + key] + lengthBias).toByte().toInt()
                    } else {
                        (encodedShorts!![offsetBase + key] + lengthBias).toShort().toInt()
                    }
                }
                // A zero or negative length returns an empty string without reading the table.
                if (byteLength > 0) {
                    // Not reversed with byteLength 3: reading starts at offsetBase + key + 1 and
                    // ends at offsetBase + key. When reversed, the +1 skips the stored length
                    // entry.
                    DecodeState2.readIndex = key + byteLength - 2 + offsetBase + (if (isReversed) 1 else 0)
                    // The first char comes from offset + keyBase rather than the table, so only
                    // byteLength - 1 entries are read.
                    DecodeState2.current = (offset + keyBase).toChar()
                    builder.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.counter = 1
                    while (DecodeState2.counter < byteLength) {
                        if (encodedBytes != null) {
                            val value = encodedBytes!![DecodeState2.readIndex--]
                            // Entry plus seed is narrowed to a signed byte, XORed with mask, and
                            // added to the previous char, so each char is a delta on the one
                            // before.
                            DecodeState2.current = (DecodeState2.previous.code + ((value + seed).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = encodedShorts!![DecodeState2.readIndex--]
                            // Same delta step, but the entry is narrowed to a signed short.
                            DecodeState2.current = (DecodeState2.previous.code + ((value + seed).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(DecodeState2.current)
                        DecodeState2.previous = DecodeState2.current
                        DecodeState2.counter++
                    }
                }
                return builder.toString()
            }
        }
    }
}
