/*
 * Supplies the activity's MainBinding on demand: invoke calls layoutFromProxy, which takes the
 * layout inflater from the wrapped BaseActivity and inflates MainBinding with it. Both methods
 * step two counters kept in the companion object, reducing each new value modulo 128. Certain
 * parities of those values raise an exception in place of a result. The table decoder keeps its
 * loop state in the shared TableDecodeState and only touches it while holding that object's lock.
 */
package br.com.nornetro.restructuring.ui.main

import android.graphics.Color
import crypto.BaseActivity
import crypto.MainBinding
import crypto.TableDecodeState
import kotlin.jvm.internal.Lambda

class MainActivityBindingProvider(private val proxy: BaseActivity) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Worked first call: counterA starts at 0, so i is 71, which is odd, and the guard below
        // lets the call through. layoutFromProxy leaves counterA at 110, so counterB ends at (110
        // + 113) % 128 = 95.
        val i = counterA + 71
        counterB = i % 128
        // The binding is inflated before the guard is tested, so it already exists when the
        // exception can fire.
        val layout = layoutFromProxy()
        // Counter parity guard: an unexpected parity aborts the call
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counterB = (counterA + 113) % 128
        return layout
    }

    private fun layoutFromProxy(): MainBinding {
        // With counterA at 0 this is 121, which is odd, so the else branch runs. Color.blue(0) is
        // 0, so the two branches differ only in the shift they hand to decode: 71 or 127.
        val i = counterA + 121
        counterB = i % 128
        val inflater = proxy.layoutInflater
        if (i % 2 == 0) {
            decode(null, null, 71 shr Color.blue(0), ByteArray(0)).intern()
        } else {
            decode(null, null, Color.blue(0) + 127, ByteArray(0)).intern()
        }

        val inflated =
            MainBinding.inflate(inflater)
        // This builds on the counterB just set. On a first call 121 + 117 = 238, which is even, so
        // the method returns normally and counterA becomes 110.
        val i3 = counterB + 117
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return inflated

    }

    // Decodes a string by looking up reversed indices in the char table
    private fun decode(indices: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
        // Only one path runs per call. With flagA at its initial true, the byte path is taken:
        // each output char reads its source from the mirrored position, adds shift to index
        // charTable, and subtracts offset.
        synchronized(TableDecodeState.lock) {
            val table = charTable
            if (flagA) {
                TableDecodeState.length = bytes.size
                val output = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    // Example: with three bytes, output position 0 is built from bytes[2], so the
                    // output follows the input in reverse order.
                    output[TableDecodeState.index] = (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + shift].code - offset).toChar()
                    TableDecodeState.index++
                }
                return String(output)
            }
            if (flagB) {
                // chars!! throws NullPointerException if this path is reached with null chars.
                // Here each char's code minus shift is the table index.
                TableDecodeState.length = chars!!.size
                val output = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    output[TableDecodeState.index] = (table[chars[TableDecodeState.length - 1 - TableDecodeState.index].code - shift].code - offset).toChar()
                    TableDecodeState.index++
                }
                return String(output)
            }
            // This fallback runs only when both flags are false. It requires indices to be
            // non-null and moves each index down by shift rather than up.
            TableDecodeState.length = indices!!.size
            val output = CharArray(TableDecodeState.length)
            TableDecodeState.index = 0
            while (TableDecodeState.index < TableDecodeState.length) {
                output[TableDecodeState.index] = (table[indices[TableDecodeState.length - 1 - TableDecodeState.index] - shift].code - offset).toChar()
                TableDecodeState.index++
            }
            return String(output)
        }
    }
    companion object {
        /**
         * flagA and flagB choose which of decode's three input arrays is read. offset is
         * subtracted from every looked-up char.
         */
        private var flagA = true
        private var flagB: Boolean = true
        private var offset: Int = 10
        private val charTable = charArrayOf()

        /**
         * These counters are shared by every instance of this class. Each update is taken modulo
         * 128, so both stay within 0..127.
         */
        private var counterA = 0
        private var counterB = 1

    }


}
