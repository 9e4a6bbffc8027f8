/*
 * Reacts to each DestinationRequest by starting DestinationActivity from the wrapped MainActivity.
 * invoke steps the companion counters around handle. handle then tests the parity of its own
 * counter value after the activity has already been started. A table-slice decoder sits alongside
 * it. That decoder is driven by a four-int parameter array and an optional per-char flag array,
 * and keeps its loop index in DecodeState under that object's lock.
 */
package br.com.nornetro.restructuring.ui.main

import android.content.Intent
import crypto.DecodeState
import crypto.DestinationActivity
import crypto.DestinationRequest
import kotlin.jvm.internal.Lambda

internal class MainActivityDestinationObserver(private val activity: MainActivity) : Lambda<Unit>(1), Function1<DestinationRequest, Unit> {

    override fun invoke(p1: DestinationRequest) {
        counterB = (counterA + 87) % 128
        handle(p1)
        counterA = (counterB + 105) % 128
    }

    private fun handle(request: DestinationRequest) {
        activity.startActivity(
            Intent(
                activity,
                DestinationActivity::class.java
            )
        )
        // First call: invoke sets counterB to 88, so i is 127, which is odd, and handle returns.
        // invoke then sets counterA to (88 + 105) % 128 = 65. startActivity runs first, so the
        // launch happens even on a call that then throws.
        val i = counterB + 39
        counterA = i % 128
        // Counter parity guard: an unexpected parity aborts the call
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes a slice of the char table: optional delta decoding, rotation, reversal and shift
    private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        synchronized(DecodeState.lock) {
            // params holds, in order, the start and length of the charTable slice, then the shift,
            // then the rotation. start + length must stay within charTable.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            charTable.copyInto(
                chars,
                0,
                start,
                start + length
            )
            // Flag decoding doubles each char, adds 1 where its flag is 1, and subtracts the
            // previous decoded char. Example: codes 50 and 60 with flags 1 and 0 give 101, then
            // 120 - 101 = 19. flags needs at least length entries.
            if (flags != null) {
                val decoded = CharArray(length)
                DecodeState.index = 0
                var previous = '\u0000'
                while (DecodeState.index < length) {
                    if (flags[DecodeState.index].toInt() == 1) {
                        decoded[DecodeState.index] =
                            ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[DecodeState.index] =
                            ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[DecodeState.index]
                    DecodeState.index++
                }
                chars = decoded
            }
            // This is the same left rotation as in the other decoders: the first rotation chars
            // move to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                chars.copyInto(copy, 0, 0, length)
                val split = length - rotation
                copy.copyInto(chars, split, 0, rotation)
                copy.copyInto(chars, 0, rotation, copy.size)
            }
            if (reverse) {
                val reversed = CharArray(length)
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] =
                        chars[length - DecodeState.index - 1]
                    DecodeState.index++
                }
                chars = reversed
            }
            // The shift step runs last, after reversal, and only for positive values. params[2] is
            // the same value as shift.
            if (shift > 0) {
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    chars[DecodeState.index] =
                        (chars[DecodeState.index].code - params[2]).toChar()
                    DecodeState.index++
                }
            }
            return String(chars)
        }
    }

    companion object {
        /**
         * Counters shared across instances, always reduced modulo 128.
         */
        private var counterA = 1
        private var counterB = 0
        private val charTable = charArrayOf()
    }

}
