/*
 * Starts the Intent carried by each Event from the wrapped MainActivity. invoke moves the
 * companion counters around handle, then throws ArithmeticException if its counter value is even.
 * The decoder takes its buffer from CharDecodeLock.prepare under that object's lock and decodes
 * from position 4 onward.
 */
package br.com.nornetro.restructuring.ui.main

import android.content.Intent
import android.view.ViewConfiguration
import dop.CharDecodeLock
import crypto.Event
import kotlin.jvm.internal.Lambda

internal class MainActivityIntentObserver(private val activity: MainActivity) : Lambda<Unit>(1), Function1<Event<out Intent>, Unit> {

    override fun invoke(p1: Event<out Intent>) {
        counterB = (counterA + 25) % 128
        handle(p1)
        // First call: invoke sets counterB to 26. handle then resets counterB to 14 and sets
        // counterA to 25. Since 14 + 29 = 43 is odd, no exception is thrown.
        val i2 = counterB + 29
        counterA = i2 % 128
        // Counter parity guard: an unexpected parity aborts the call
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun handle(now: Event<out Intent>) {
        counterB = (counterA + 13) % 128
        activity.startActivity(now.content())
        counterA = (counterB + 11) % 128
    }

    // Decodes a string by xoring each char with the 4-char header and a position-dependent key
    private fun decode(data: CharArray, shift: Int): String {
        synchronized(CharDecodeLock.lock) {
            val output = CharDecodeLock.prepare(key, data, shift)
            CharDecodeLock.index = 4
            while (CharDecodeLock.index < output.size) {
                CharDecodeLock.position = (CharDecodeLock.index - 4)
                // Each char after the first four is xored with header char index % 4 and with
                // (index - 4) * key. That Long product can wrap, and toInt and toChar keep only
                // its low bits.
                output[CharDecodeLock.index] = ((output[CharDecodeLock.index].code xor output[(CharDecodeLock.index % 4)].code).toLong() xor (CharDecodeLock.position * key)).toInt().toChar()
                CharDecodeLock.index++
            }
            return String(output, 4, output.size - 4)
        }
    }
    companion object {
        private var key: Long = -9179073249701157070L
        private var counterA = 1
        private var counterB = 0

    }

}
