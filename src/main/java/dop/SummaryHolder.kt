/*
 * Stores the given SalesSummary into the Ref it was built with, acting as a one-argument function.
 * Each call advances two companion counters modulo 128 and checks their parity twice: once in
 * storeSummary after the store, and once in invoke. A failing parity throws NullPointerException.
 * The parity of step also picks which shift the table decoder gets. decode matches the lookup in
 * InstallmentErrorThrower and uses the same TableDecoderState lock and fields.
 */
package dop

import android.view.Gravity
import br.com.nornetro.entity.api.response.SalesSummary
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SummaryHolder(
    private val ref: Ref.ObjectRef<SalesSummary>
) : Lambda<Unit>(1), Function1<SalesSummary, Unit> {
    /**
     * These are companion fields, so every SummaryHolder instance reads and advances the same
     * counters and decoder settings.
     */
    companion object { private var counter = 1; private var lastCounter = 0; private var chars = CharArray(0); private var offset = 70; private var flagA = true; private var flagB = true }

    override fun invoke(summaryRef: SalesSummary): Unit {
        counter = (lastCounter + 19) % 128
        storeSummary(summaryRef)
        // On the first call invoke sets counter to 19. storeSummary sees lastCounter 0, so its
        // step is 17 and next is 18, which is even. Here step is 18 + 37 = 55, which is odd, so
        // nothing is thrown.
        val step = lastCounter + 37
        counter = step % 128
        // Fails when the counter parity is even
        if (step % 2 == 0) throw NullPointerException()
    }

    private fun storeSummary(holder: SalesSummary): Unit {
        val step = lastCounter + 17
        counter = step % 128
        // An odd step takes the first shift and an even step the second; both calls decode an
        // empty byte array.
        if (step % 2 != 0) {
            decode(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, ByteArray(0))
        } else {
            decode(null, null, Gravity.getAbsoluteGravity(0, 1) + 40, ByteArray(0))
        }
        // The store happens before the parity check, so the Ref already holds the summary even if
        // the check then throws.
        ref.element = holder
        val next = counter + 1
        lastCounter = next % 128
        // Fails when the counter parity is odd
        if (next % 2 != 0) throw NullPointerException()
    }

    // Looks up each index, read back to front and moved by `shift`, in the char table
    private fun decode(intIndices: IntArray?, charIndices: CharArray?, shift: Int, byteIndices: ByteArray?): String {
        synchronized(TableDecoderState.lock) {
            val table = chars
            val mask = offset
            if (flagA) {
                TableDecoderState.length = byteIndices!!.size
                val c = CharArray(TableDecoderState.length)
                TableDecoderState.index = 0
                while (TableDecoderState.index < TableDecoderState.length) {
                    // Each index is the byte at the mirrored position plus shift, and it must fall
                    // inside the char table.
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
                    c[TableDecoderState.index] = (table[charIndices[TableDecoderState.length - 1 - TableDecoderState.index].code - shift].code - mask).toChar()
                    TableDecoderState.index++
                }
                return String(c)
            }
            TableDecoderState.length = intIndices!!.size
            val c = CharArray(TableDecoderState.length)
            TableDecoderState.index = 0
            while (TableDecoderState.index < TableDecoderState.length) {
                c[TableDecoderState.index] = (table[intIndices[TableDecoderState.length - 1 - TableDecoderState.index] - shift].code - mask).toChar()
                TableDecoderState.index++
            }
            return String(c)
        }
    }
}
