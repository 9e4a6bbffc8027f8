/*
 * Forwards the Bundle carried by an Event to MainActivity.handleBundle for the wrapped activity,
 * going through invoke and then handle. Both steps advance two companion counters modulo 128 and
 * never test them. The class also holds a char decoder that keeps its loop state in
 * ShiftDecodeState under that object's lock. It adds shift to each char, subtracts offset, and can
 * then rotate and reverse the result.
 */
package br.com.nornetro.restructuring.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import crypto.Event
import crypto.ShiftDecodeState
import kotlin.jvm.internal.Lambda

internal class MainActivityBundleObserver(private val activity: MainActivity) :
    Lambda<Unit>(1), Function1<Event<Bundle>, Unit> {

    override fun invoke(p1: Event<Bundle>) {
        counterB = (counterA + 7) % 128
        handle(p1)
        counterA = (counterB + 67) % 128
    }

    private fun handle(now: Event<Bundle>) {
        counterB = (counterA + 101) % 128
        MainActivity.handleBundle(activity, now.content())
        counterA = (counterB + 65) % 128
    }

    // Decodes a string by shifting each char, then optionally rotating and reversing the result
    private fun decode(data: CharArray, shift: Int, reverse: Boolean, rotation: Int, length: Int): String {
        synchronized(ShiftDecodeState.lock) {
            // Shift and offset are applied in two separate writes. With shift 20 and offset 11, a
            // char of code 100 becomes 109.
            var output = CharArray(length)
            ShiftDecodeState.index = 0
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = data[ShiftDecodeState.index]
                output[ShiftDecodeState.index] = (ShiftDecodeState.current.code + shift).toChar()
                output[ShiftDecodeState.index] = (output[ShiftDecodeState.index].code - offset).toChar()
                ShiftDecodeState.index++
            }
            // Rotation moves the first rotation chars to the end: "abcde" with rotation 2 becomes
            // "cdeab". A rotation above length gives copyInto a negative offset, and copyInto then
            // throws.
            if (rotation > 0) {
                ShiftDecodeState.rotation = rotation
                val copy = CharArray(length)
                output.copyInto(copy, 0, 0, length)
                copy.copyInto(output, length - ShiftDecodeState.rotation, 0, ShiftDecodeState.rotation)
                copy.copyInto(output, 0, ShiftDecodeState.rotation, length)
            }
            // Reversal runs after rotation, so the order of these two steps changes the output.
            if (reverse) {
                val reversed = CharArray(length)
                ShiftDecodeState.index = 0
                while (ShiftDecodeState.index < length) {
                    reversed[ShiftDecodeState.index] = output[length - ShiftDecodeState.index - 1]
                    ShiftDecodeState.index++
                }
                output = reversed
            }
            return String(output)
        }
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
        private var offset: Int = 0

        /**
         * This block sets offset to 11, replacing its declared 0, before any decode call can read
         * it.
         */
        init {
            offset = 11
        }

    }
}
