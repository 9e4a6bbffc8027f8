/*
 * Appends to a SalesSummary held in a Ref, acting as a two-argument function over a
 * SalesInstallment and a callback. The entry appended is one that provider builds from a fresh
 * CurrentDaySalesSummaryResponse. The Ref must already hold a summary, because element is
 * dereferenced with !!. Companion counters advance modulo 128 around the append. The decode helper
 * offsets, rotates and optionally reverses a char array while holding ShiftDecoderState's lock.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse
import br.com.nornetro.entity.api.response.SalesSummary
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function2

internal class SummaryAppender(
    private val summary: Ref.ObjectRef<SalesSummary>,
    private val provider: SummaryProvider
) : Lambda<Unit>(2), Function2<SalesInstallment, () -> Unit, Unit> {
    companion object { private var counter = 1; private var lastCounter = 0; private var shift = 114 }

    override fun invoke(installment: SalesInstallment, function: () -> Unit): Unit {
        lastCounter = (counter + 109) % 128
        appendSummary(installment, function)
        counter = (lastCounter + 95) % 128
    }

    private fun appendSummary(installment: SalesInstallment, function: () -> Unit): Unit {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        decode(CharArray(0), (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 209, true, Color.blue(0) + 4, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 13)
        decode(CharArray(0), 224 - (ViewConfiguration.getScrollBarSize() shr 8), false, -TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.getCapsMode("", 0, 0) + 2)
        // Throws NullPointerException if the Ref is still empty, and in that case nothing is
        // appended.
        summary.element!!.saleSummaryList.add(provider.buildSummary(CurrentDaySalesSummaryResponse()))
        // On the first call counter is 1, so step is 114, which is even, and nothing is thrown;
        // invoke then sets counter to (114 + 95) % 128 = 81.
        val step = counter + 113
        lastCounter = step % 128
        // Fails when the counter parity is odd
        if (step % 2 != 0) throw NullPointerException()
    }

    // Offsets the first `shift` chars, rotates them by `length` and optionally reverses them
    private fun decode(chars: CharArray, offset: Int, reversed: Boolean, length: Int, shift: Int): String {
        synchronized(ShiftDecoderState.lock) {
            // The output always has shift chars, so chars must hold at least shift entries or the
            // loop runs past its end.
            var a = CharArray(shift)
            ShiftDecoderState.index = 0
            while (ShiftDecoderState.index < shift) {
                ShiftDecoderState.current = chars[ShiftDecoderState.index]
                // Each char becomes its code plus offset minus the companion shift of 114; for
                // example, code 100 with offset 209 gives 195.
                a[ShiftDecoderState.index] = (ShiftDecoderState.current.toInt() + offset).toChar()
                a[ShiftDecoderState.index] = a[ShiftDecoderState.index] - Companion.shift
                ShiftDecoderState.index++
            }
            if (length > 0) {
                ShiftDecoderState.rotation = length
                val b = CharArray(shift)
                System.arraycopy(a, 0, b, 0, shift)
                // Rotates left by length: with shift 4 and a holding abcd, length 1 gives bcda. A
                // length larger than shift makes arraycopy throw.
                System.arraycopy(b, 0, a, shift - ShiftDecoderState.rotation, ShiftDecoderState.rotation)
                System.arraycopy(b, ShiftDecoderState.rotation, a, 0, shift - ShiftDecoderState.rotation)
            }
            // Reversal runs after the rotation, so bcda becomes adcb.
            if (reversed) {
                val b = CharArray(shift)
                ShiftDecoderState.index = 0
                while (ShiftDecoderState.index < shift) {
                    b[ShiftDecoderState.index] = a[shift - ShiftDecoderState.index - 1]
                    ShiftDecoderState.index++
                }
                a = b
            }
            return String(a)
        }
    }
}
