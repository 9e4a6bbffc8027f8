/*
 * Builds three group-by key strings when the object loads. decodeString maps each entry of a
 * source array through the key table keyChars and subtracts keyShift. It keeps its loop counters
 * in SharedDecodeState, so every pass runs under that object's lock.
 */
package br.com.nornetro.entity.api

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import crypto.SharedDecodeState

object ChargesApiFilters {

    object GroupBy {
        private var keyChars = charArrayOf()
        private var keyShift = 72
        private var useChars = true
        private var useBytes = true
        private var counterBase = 1
        private var counterState = 0

        @JvmField
        val DAY: String = decodeString(null, null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, byteArrayOf()).intern()
        @JvmField
        val ADJUSTMENT_TYPE_DESCRIPTION: String = decodeString(null, null, 127 - TextUtils.indexOf("", "", 0), byteArrayOf()).intern()
        @JvmField
        val ADJUSTMENT_TYPE: String = decodeString(null, null, 127 - Color.alpha(0), byteArrayOf()).intern()

        init {
            // Counter bookkeeping; its result is not used.
            val step = counterBase + 41
            counterState = step % 128
            val parity = step % 2
        }

        // Decodes an obfuscated string by indexing the key table in reverse order.
        private fun decodeString(indices: IntArray?, chars: CharArray?, adjust: Int, bytes: ByteArray?): String {
            // index and outLength live in SharedDecodeState, which other decoders also use;
            // without the lock, two threads could overwrite each other's counters mid-loop.
            return synchronized(SharedDecodeState.lock) {
                val key = keyChars
                val shift = keyShift
                // useBytes is tested before useChars, so the char path runs only when useBytes is
                // false, and the index path only when both flags are false. With the flags as
                // initialized, the byte path runs.
                if (useBytes) {
                    SharedDecodeState.outLength = bytes!!.size
                    val result = CharArray(SharedDecodeState.outLength)
                    SharedDecodeState.index = 0
                    while (SharedDecodeState.index < SharedDecodeState.outLength) {
                        // Output position i reads source position n - 1 - i, so with n = 3,
                        // result[0] comes from bytes[2]. A byte of -5 with adjust 127 selects
                        // key[122], and keyShift is then taken off that char.
                        result[SharedDecodeState.index] = (key[(bytes[SharedDecodeState.outLength - 1 - SharedDecodeState.index].toInt() + adjust)] - shift)
                        SharedDecodeState.index++
                    }
                    String(result)
                } else if (useChars) {
                    SharedDecodeState.outLength = chars!!.size
                    val result = CharArray(SharedDecodeState.outLength)
                    SharedDecodeState.index = 0
                    while (SharedDecodeState.index < SharedDecodeState.outLength) {
                        // The char and index paths subtract adjust where the byte path adds it.
                        result[SharedDecodeState.index] = (key[chars[SharedDecodeState.outLength - 1 - SharedDecodeState.index].toInt() - adjust] - shift)
                        SharedDecodeState.index++
                    }
                    String(result)
                } else {
                    SharedDecodeState.outLength = indices!!.size
                    val result = CharArray(SharedDecodeState.outLength)
                    SharedDecodeState.index = 0
                    while (SharedDecodeState.index < SharedDecodeState.outLength) {
                        result[SharedDecodeState.index] = (key[indices[SharedDecodeState.outLength - 1 - SharedDecodeState.index] - adjust] - shift)
                        SharedDecodeState.index++
                    }
                    String(result)
                }
            }
        }
    }
}
