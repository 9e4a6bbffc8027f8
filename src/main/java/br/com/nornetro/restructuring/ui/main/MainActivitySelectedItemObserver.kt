/*
 * Selects the bottom navigation item whose id is the Int carried by each Event, reaching the
 * binding through MainActivity.getBinding for the wrapped activity. handle runs the table decoder
 * first, then sets selectedItemId, then throws NullPointerException if its counter value is even.
 * The decoder uses the same three-path table lookup as the binding provider and shares
 * TableDecodeState and its lock. It subtracts its own offset of 110.
 */
package br.com.nornetro.restructuring.ui.main

import android.view.ViewConfiguration
import crypto.Event
import crypto.TableDecodeState
import kotlin.jvm.internal.Lambda

internal class MainActivitySelectedItemObserver(private val activity: MainActivity) :
    Lambda<Unit>(1), Function1<Event<Int>, Unit> {

    override fun invoke(p1: Event<Int>) {
        // invoke never tests the counters. After a call, counterB is derived from the counterA
        // that handle leaves.
        counterA = (counterB + 39) % 128
        handle(p1)
        counterB = (counterA + 123) % 128
    }

    private fun handle(now: Event<Int>) {
        counterB = (counterA + 117) % 128
        // getScrollBarFadeDuration() shr 16 is 0 for any duration below 65536, which makes the
        // shift 127.
        decode(null, null, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, ByteArray(0)).intern()
        MainActivity.getBinding(activity).
        bottomNavigation.selectedItemId = now.content()
        // First call: invoke sets counterA to 39, and handle sets counterB to (39 + 117) % 128 =
        // 28. Then 28 + 89 = 117 is odd, so no exception is thrown. selectedItemId is already set
        // before this check runs.
        val i2 = counterB + 89
        counterA = i2 % 128
        // Counter parity guard: an unexpected parity aborts the call
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes a string by looking up reversed indices in the char table
    private fun decode(indices: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
        // Paths are tried in this order: flagA, then flagB, then the indices fallback. All three
        // read their input from the end backward.
        synchronized(TableDecodeState.lock) {
            val table = charTable
            if (flagA) {
                TableDecodeState.length = bytes.size
                val output = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    output[TableDecodeState.index] =
                        (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + shift].code - offset).toChar()
                    TableDecodeState.index++
                }
                return String(output)
            }
            if (flagB) {
                TableDecodeState.length = chars!!.size
                val output = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    output[TableDecodeState.index] =
                        (table[chars[TableDecodeState.length - 1 - TableDecodeState.index].code - shift].code - offset).toChar()
                    TableDecodeState.index++
                }
                return String(output)
            }
            TableDecodeState.length = indices!!.size
            val output = CharArray(TableDecodeState.length)
            TableDecodeState.index = 0
            while (TableDecodeState.index < TableDecodeState.length) {
                output[TableDecodeState.index] =
                    (table[indices[TableDecodeState.length - 1 - TableDecodeState.index] - shift].code - offset).toChar()
                TableDecodeState.index++
            }
            return String(output)
        }
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
        private var flagA = true
        /**
         * offset is taken off every looked-up char before it is written to the output.
         */
        private var offset = 110
        private var flagB = true
        private val charTable = charArrayOf()
    }
}
