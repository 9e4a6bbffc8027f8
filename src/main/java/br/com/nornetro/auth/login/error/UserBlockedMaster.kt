/*
 * Login error holding an AnchoredRect, exposed through a getter that also rewrites a shared
 * companion index. A companion routine builds a string one char at a time. Each char is the
 * previous char plus a delta read backwards from a byte or short key table, through DecodeState2's
 * shared position, char and count fields under DecodeState2.lock. The init block derives the
 * routine's index, length base, first char, mask and step from Android calls with fixed results
 * for constant inputs.
 */
package br.com.nornetro.auth.login.error

import android.os.SystemClock
import android.text.TextUtils
import android.view.View

import crypto.AnchoredRect
import dop.DecodeState2

class UserBlockedMaster(private val rect: AnchoredRect) : LoginErrorType() {
    val anchoredRect: AnchoredRect
        get() {
            // counter stays 1, so stateIndex is set to 20 and then to 14 before rect is returned
            // unchanged.
            val i = counter + 19
            stateIndex = i % 128; i % 2
            return rect.also {
                val i3 = counter + 13
                stateIndex = i3 % 128;
                i3 % 2
            }
        }

    companion object {
        private var byteKeys: ByteArray? = byteArrayOf()
        private var shortKeys: ShortArray? = null
        private var counter = 1
        private var stateIndex = 0
        private var keyOffset = -598235194
        private var keyBase = 1071493217
        private var keyAdd = 21


        // Rebuilds an obfuscated string by walking the key table backwards and summing char deltas
        private fun decode(index: Int, base: Int, charOffset: Int, mask: Byte, step: Short): String {
            return synchronized(DecodeState2.lock) {
                val builder = StringBuilder()
                // The length is base + keyAdd. Only when that sum is -1 is the length read instead
                // from the key table at keyOffset + index, narrowed to the element width. A length
                // of zero or below returns an empty string.
                var i3 = base + keyAdd
                val flag = i3 == -1
                if (flag) {
                    i3 =
                        if (byteKeys != null) {
                            (byteKeys!![keyOffset + index] + keyAdd).toByte().toInt()
                        } else {
                            (shortKeys!![keyOffset + index] + keyAdd).toShort().toInt()
                        }
                }

                if (i3 <= 0) {
                    return@synchronized builder.toString()
                }

                // Reading starts at index + keyOffset + length - 2, plus 1 when the length came
                // from the table, and then moves down. With the init's values, index + keyOffset
                // is 0 and the length is 7, so positions 5 down to 0 supply the six chars after
                // the first.
                DecodeState2.position = index + i3 - 2 + keyOffset + if(flag) 1 else 0
                DecodeState2.currentChar = (charOffset + keyBase).toChar()
                builder.append(DecodeState2.currentChar)
                DecodeState2.previousChar = DecodeState2.currentChar
                DecodeState2.count = 1
                while (DecodeState2.count < i3) {
                    if (byteKeys != null) {
                        // Each delta is the key plus step, narrowed to byte or short, then xored
                        // with mask. Which table is read depends on byteKeys being non-null.
                        val b1 = byteKeys!![DecodeState2.position]
                        DecodeState2.position--
                        DecodeState2.currentChar = (DecodeState2.previousChar.code +
                                ((b1 + step).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s2 = shortKeys!![DecodeState2.position]
                        DecodeState2.position--
                        DecodeState2.currentChar = (DecodeState2.previousChar.code +
                                ((s2 + step).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(DecodeState2.currentChar)
                    DecodeState2.previousChar = DecodeState2.currentChar

                    DecodeState2.count++
                }

                builder.toString()
            }
        }
    }

    init {
        val threadTime = SystemClock.currentThreadTimeMillis()
        // currentThreadTimeMillis is never below -1, so the sign term is 1 and index is 598235194,
        // which keyOffset cancels to 0.
        val index = 598235193 + (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val measuredStates = View.combineMeasuredStates(0, 0)
        // combineMeasuredStates(0, 0) is 0, so base is -14 and base + keyAdd gives a length of 7.
        val base = -14 - measuredStates
        val offsetBefore = TextUtils.getOffsetBefore("", 0)
        val charOffset = -1071493120 - offsetBefore
        // indexOf on an empty range finds nothing and returns -1; thread priority plus 20 stays
        // below 64, so the shift in step adds nothing.
        val mask = (TextUtils.indexOf("", '0', 0, 0) - 67).toByte()
        val step = (114 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toShort()
        decode(index, base, charOffset, mask, step).let { (it as String).intern() }
    }
}
