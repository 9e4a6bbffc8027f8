/*
 * Wraps a throwable in an Exception whose message comes from decode, which rebuilds characters
 * from tables kept in companion fields. The companion's init has to run first: initTables sets
 * charBase, offset, seed and the short table, then the tag is decoded and the counters are
 * stepped. Each decode call works on the shared fields of DecodeState2 while holding its lock, so
 * calls from different threads cannot mix up each other's read positions.
 */
package br.com.nornetro.core.infrastructure.logging.timber

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import dop.DecodeState2

/**
 * The decoded message is interned, so equal messages share one String instance, and the given
 * throwable becomes the exception's cause.
 */
class CrashlyticsNonFatalException(throwable: Throwable) :
    Exception(
        decode(-331769962 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 31675, View.MeasureSpec.getMode(0) - 995775895, (ViewConfiguration.getLongPressTimeout() shr 16).toByte(), (ViewConfiguration.getLongPressTimeout() shr 16).toShort()).intern(), throwable
    ) {
    companion object {
        private val tag: String
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var offset = 0
        private var charBase = 0
        private var seed = 0
        private var stateCounter = 1
        private var stateSlot = 0

        /**
         * With stateCounter starting at 1, next is 1 + 21 = 22, so stateSlot becomes 22 and the
         * parity check below does not throw.
         */
        init {
            initTables()
            tag = decode(TextUtils.indexOf("", '0') - 331769960, Color.red(0) - 31675, (Process.myPid() shr 22) - 995775895, (ImageFormat.getBitsPerPixel(0) + 1).toByte(), (ViewConfiguration.getFadingEdgeLength() shr 16).toShort()).intern()
            val next = stateCounter + 21
            stateSlot = next % 128
            // Parity check on the counter; an odd value throws.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * byteTable is left null here, so every decode call takes the short-table branches.
         */
        private fun initTables() {
            charBase = 995775964
            shortTable = shortArrayOf()
            offset = 331769961
            seed = 31692
        }

        // Rebuilds a string from the lookup tables; each character is the previous one plus a masked table entry.
        private fun decode(base: Int, start: Int, charOffset: Int, mask: Byte, addend: Short): String {
            // The lock is needed because position, current, previous and index live in
            // DecodeState2 rather than in local variables of this call.
            synchronized(DecodeState2.lock) {
                val characters = StringBuilder()
                var length = start + seed
                // Only when start plus seed is exactly -1 is the length read from the table
                // instead, at offset plus base, shifted by seed and narrowed.
                val wrap = length == -1
                if (wrap) {
                    length = if (byteTable != null) {
                        (byteTable!![offset + base] + seed).toByte().toInt()
                    } else {
                        (shortTable!![offset + base] + seed).toShort().toInt()
                    }
                }
                // A length of zero or below returns an empty string without touching the tables.
                if (length > 0) {
                    // Reading starts at the far end of the run and moves backward, one table entry
                    // for each character after the first.
                    DecodeState2.position = base + length - 2 + offset + if (wrap) 1 else 0
                    DecodeState2.current = (charOffset + charBase).toChar()
                    characters.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.index = 1
                    while (DecodeState2.index < length) {
                        if (byteTable != null) {
                            val value = byteTable!![DecodeState2.position--]
                            DecodeState2.current = (DecodeState2.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = shortTable!![DecodeState2.position--]
                            DecodeState2.current = (DecodeState2.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        characters.append(DecodeState2.current)
                        DecodeState2.previous = DecodeState2.current
                        DecodeState2.index++
                    }
                }
                return characters.toString()
            }
        }
    }
}
