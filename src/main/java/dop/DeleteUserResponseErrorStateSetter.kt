/*
 * Adapts an ErrorStateHolder receiver into a Function1 over Boolean that forwards the flag to
 * setErrorState. The reference name and signature are built per instance by an XOR decode that
 * holds the XorDecoderState lock. Only lastStep is written by the methods; step keeps its initial
 * value 1.
 */
package dop

import android.view.View
import android.widget.ExpandableListView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ErrorStateHolder.setErrorState]. */
internal class DeleteUserResponseErrorStateSetter(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ErrorStateHolder::class.java,
    decode(charArrayOf(), 33851 - View.resolveSize(0, 0)).intern(),
    decode(charArrayOf(), 6761 - ExpandableListView.getPackedPositionType(0L)).intern(),
    0
), Function1<Boolean, Any?> {

    companion object {
        // Step counters; a call whose step comes out odd fails on purpose.
        private var step = 1
        private var lastStep = 0
        private val xorKey = 5647368380845747297L

        // XOR-decodes the reference's name and signature.
        private fun decode(encoded: CharArray, key: Int): String {
            // The key and the index live in shared XorDecoderState fields, so the lock keeps
            // concurrent decodes from overwriting them.
            synchronized(XorDecoderState.lock) {
                XorDecoderState.key = key
                val decoded = CharArray(encoded.size)
                XorDecoderState.index = 0
                while (XorDecoderState.index < encoded.size) {
                    // Each char is XORed with index times key and then with xorKey. Only the low
                    // 16 bits survive toInt().toChar().
                    decoded[XorDecoderState.index] = ((encoded[XorDecoderState.index].code
                            xor XorDecoderState.index * XorDecoderState.key).toLong() xor xorKey).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(decoded)
            }
        }
    }

    private fun applyErrorState(error: Boolean) {
        // step is always 1, so first is 106, which is even, and the first branch runs. In invoke,
        // current is 62, so odd is false.
        val first = step + 105
        lastStep = first % 128
        if (first % 2 == 0) {
            (receiver as ErrorStateHolder).setErrorState(error)
        } else {
            (receiver as ErrorStateHolder).setErrorState(error)
            // Always throws ArithmeticException.
            76 / 0
        }
        val second = step + 83
        lastStep = second % 128
    }

    override fun invoke(p1: Boolean) {
        val current = step + 61
        lastStep = current % 128
        val odd = current % 2 != 0
        applyErrorState(p1)
        if (odd) {
            // Always throws ArithmeticException.
            62 / 0
        }
    }
}
