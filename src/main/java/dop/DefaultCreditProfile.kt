/*
 * Builds one shared DefaultCreditProfile and hands CreditConfig five collaborator singletons plus
 * one string that decodeText produces when the class loads. The companion's init has to call
 * initTables before it constructs INSTANCE, because decodeText reads charOffset, indexBase,
 * lengthAdjust and the table arrays, and those still hold 0 or null until initTables sets them.
 * decodeText builds the string one character at a time: each new character is the previous one
 * plus an adjusted table entry, and the table is read backwards. All of its scratch state lives in
 * DecodeState2 and is guarded by that object's lock.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView

/**
 * Each collaborator is a shared INSTANCE cast to the type CreditConfig expects, and the retention
 * policy goes in as a one-element array. The decoded text is interned, so equal strings share one
 * instance.
 */
class DefaultCreditProfile private constructor() : CreditConfig(DefaultProtocolResponse.INSTANCE as CreditProtocolResponse, DefaultCreditRate.INSTANCE as CreditRate, CreditSubscriptionPayment.INSTANCE as CreditDebit, DefaultSimulateValues.INSTANCE as CreditSimulateValues, arrayOf(
    DefaultCreditRetention.INSTANCE as CreditRetention), decodeText(-655201688 - (KeyEvent.getMaxKeyCode() shr 16),
        -80 - View.MeasureSpec.getSize(0),
        MotionEvent.axisFromString("") - 1407678422,
        (TextUtils.lastIndexOf("", '0') + 1).toByte(),
        (ExpandableListView.getPackedPositionType(0L) - 74).toShort()
    ).intern()) {
    companion object {
        @JvmField
        val INSTANCE: DefaultCreditProfile

        private var charOffset = 0

        private var indexBase = 0

        private var lengthAdjust = 0
        private var byteData: ByteArray? = null

        private var shortData: ShortArray? = null
        init {
            initTables()
            INSTANCE = DefaultCreditProfile()
        }

        /**
         * Decodes an obfuscated string from the lookup tables
         */
        private fun decodeText(first: Int, second: Int, third: Int,
                               fourth: Byte, fifth: Short
        ): String {
            // The index, current, previous and count values live in DecodeState2 rather than in
            // locals, so the lock keeps concurrent calls from overwriting each other's progress.
            synchronized(DecodeState2.lock) {
                val buffer = StringBuilder()
                var lengthByte = second + lengthAdjust
                // A length of -1 means the real length is read from the table
                val isMinusOneLength = (lengthByte == -1)
                if (isMinusOneLength) {
                    lengthByte = if (byteData != null) {
                        (byteData!![indexBase + first] + lengthAdjust).toByte().toInt()
                    } else {
                        (shortData!![indexBase + first] + lengthAdjust).toShort().toInt()
                    }
                }

                // A computed length of zero or less skips the loop, and the result is an empty
                // string.
                if (lengthByte > 0) {
                    // Reading starts at the last entry of the run and moves toward lower indexes.
                    // When the length came from the table, the run starts one slot later, just
                    // past that length entry.
                    DecodeState2.index = (first + lengthByte - 2
                            + indexBase + if (isMinusOneLength) 1
                    else 0
                            )
                    // The first character comes from third plus charOffset and not from the table,
                    // so a run of length n reads n-1 entries.
                    DecodeState2.current = (third + charOffset).toChar()
                    buffer.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.count = 1
                    while (DecodeState2.count < lengthByte) {
                        DecodeState2.current = if (byteData != null) {
                            // The next character is the previous code plus ((entry + fifth)
                            // narrowed to a byte, xor fourth). For example, a previous 'A' (65)
                            // and a narrowed-and-xored value of 2 give 'C' (67).
                            val value = byteData!![DecodeState2.index--]
                            (DecodeState2.previous.code + ((value + fifth).toByte().toInt() xor fourth.toInt()))
                                .toChar()
                        } else {
                            val value = shortData!![DecodeState2.index--]
                            (DecodeState2.previous.code + ((value + fifth).toShort().toInt() xor fourth.toInt()))
                                .toChar()
                        }
                        buffer.append(DecodeState2.current)
                        DecodeState2.previous = DecodeState2.current
                        DecodeState2.count++
                    }
                }
                return buffer.toString()
            }
        }
        /**
         * Sets the offsets and chooses the byte table. Because byteData is non-null, decodeText
         * reads bytes, and shortData stays unused.
         */
        private fun initTables() {
            charOffset = 1407678506
            indexBase = 655201688
            byteData = byteArrayOf()
            lengthAdjust = 107
        }
    }
}
