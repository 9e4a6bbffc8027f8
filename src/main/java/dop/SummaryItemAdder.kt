/*
 * Turns a CurrentDaySalesSummaryResponse into an item through provider and appends it to the
 * SalesSummary held in a Ref, acting as a one-argument function. The Ref must not be empty.
 * Companion counters advance modulo 128 around the append, and invoke throws ArithmeticException
 * when step is even. decode XORs chars while holding XorDecoderState's lock.
 */
package dop

import android.util.TypedValue
import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse
import br.com.nornetro.entity.api.response.SalesSummary
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

internal class SummaryItemAdder(
    private val summary: Ref.ObjectRef<SalesSummary>,
    private val provider: SummaryProvider
) : Lambda<Unit>(1), Function1<CurrentDaySalesSummaryResponse, Unit> {
    companion object { private var counter = 0; private var lastCounter = 1; private var key: Long = 2643524097443185051L }

    override fun invoke(currentDaySalesSummary: CurrentDaySalesSummaryResponse): Unit {
        counter = (lastCounter + 41) % 128
        addItem(currentDaySalesSummary)
        // On the first call counter becomes 42, addItem leaves lastCounter at 83, and step is 89,
        // which is odd, so nothing is thrown.
        val step = counter + 47
        lastCounter = step % 128
        // Fails when the counter parity is even
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    private fun addItem(item: CurrentDaySalesSummaryResponse): Unit {
        lastCounter = (counter + 19) % 128
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decode(CharArray(0), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 12457)
        // An empty Ref makes !! throw before anything is added.
        summary.element!!.saleSummaryList.add(provider.buildItem(item))
        lastCounter = (counter + 41) % 128
    }

    // XORs each char with its index times the key and with the fixed long key
    private fun decode(ciphertext: CharArray, key: Int): String {
        synchronized(XorDecoderState.lock) {
            XorDecoderState.key = key
            val plaintext = CharArray(ciphertext.size)
            XorDecoderState.index = 0
            while (XorDecoderState.index < ciphertext.size) {
                // index times key is an Int product and can wrap before it is widened to Long, and
                // toInt().toChar() keeps only the low 16 bits of the result.
                plaintext[XorDecoderState.index] = (ciphertext[XorDecoderState.index].code.toLong() xor (XorDecoderState.index * XorDecoderState.key).toLong() xor Companion.key).toInt().toChar()
                XorDecoderState.index++
            }
            return String(plaintext)
        }
    }
}
