/*
 * Each call ends by throwing the Throwable that installment.error() returns, acting as a
 * two-argument function over a SalesInstallment and a callback. Before the throw, it advances two
 * counters modulo 128 and runs the table decoder twice on empty byte arrays. decode keeps its
 * length and loop index in TableDecoderState and locks on that object's lock, which SummaryHolder
 * also uses, so decode calls from both classes run one at a time.
 */
package dop

import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda

internal object InstallmentErrorThrower : Lambda<Unit>(2), Function2<SalesInstallment, () -> Unit, Unit> {
    private var chars = CharArray(0)
    /**
     * decode subtracts this value from each table char; for example, a table char with code 100
     * gives code 26.
     */
    private var offset = 74
    /**
     * flagA selects the byte-index path in decode, flagB selects the char path only when flagA is
     * false, and the int path runs when both are false.
     */
    private var flagA = true
    private var flagB = true
    private var counter = 1
    private var lastCounter = 0

    /**
     * Runs once when the object is first used: with lastCounter at 0 this sets counter to 27, so
     * invoke then sets lastCounter to 36.
     */
    init { counter = (lastCounter + 27) % 128 }

    override fun invoke(installment: SalesInstallment, function: () -> Unit): Unit {
        lastCounter = (counter + 9) % 128
        throwInstallmentError(installment, function)
        lastCounter = (counter + 109) % 128
    }

    private fun throwInstallmentError(installment: SalesInstallment, function: () -> Unit): Unit {
        lastCounter = (counter + 37) % 128
        decode(null, null, 126 - MotionEvent.axisFromString(""), ByteArray(0))
        decode(null, null, (ViewConfiguration.getTapTimeout() shr 16) + 127, ByteArray(0))
        throw installment.error()
    }

    // Looks up each index, read back to front and moved by `shift`, in the char table
    private fun decode(intIndices: IntArray?, charIndices: CharArray?, shift: Int, byteIndices: ByteArray?): String {
        // The lock and the loop index both live in TableDecoderState, so no other thread can move
        // the index while this loop reads it.
        synchronized(TableDecoderState.lock) {
            val table = chars
            val mask = offset
            if (flagA) {
                TableDecoderState.length = byteIndices!!.size
                val c = CharArray(TableDecoderState.length)
                TableDecoderState.index = 0
                while (TableDecoderState.index < TableDecoderState.length) {
                    // Indices are read back to front and shift is added, so indices [3, 5] with
                    // shift 2 read table[7] and then table[5]. Byte plus Int gives an Int, so a
                    // negative byte lowers the index.
                    c[TableDecoderState.index] = (table[byteIndices[TableDecoderState.length - 1 - TableDecoderState.index] + shift].code - mask).toChar()
                    TableDecoderState.index++
                }
                return String(c)
            }
            if (flagB) {
                TableDecoderState.length = charIndices!!.size
                val c = CharArray(TableDecoderState.length)
                TableDecoderState.index = 0
                while (TableDecoderState.index < TableDecoderState.length) {
                    // The char path subtracts shift from each char code instead of adding it.
                    c[TableDecoderState.index] = (table[charIndices[TableDecoderState.length - 1 - TableDecoderState.index].code - shift].code - mask).toChar()
                    TableDecoderState.index++
                }
                return String(c)
            }
            TableDecoderState.length = intIndices!!.size
            val c = CharArray(TableDecoderState.length)
            TableDecoderState.index = 0
            while (TableDecoderState.index < TableDecoderState.length) {
                // The int path needs intIndices to be non-null, or !! throws.
                c[TableDecoderState.index] = (table[intIndices[TableDecoderState.length - 1 - TableDecoderState.index] - shift].code - mask).toChar()
                TableDecoderState.index++
            }
            return String(c)
        }
    }
}
