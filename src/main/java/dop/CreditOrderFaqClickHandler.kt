/*
 * Handles a click by opening the FAQ screen. invoke casts its argument to View and hands it to
 * openFaq, which builds an intent from the owner's context and FaqStore.faqs and starts it through
 * the owner. The companion counters are shared by all instances and kept in 0..127 by modulo 128.
 */
package dop

import android.content.Context
import android.view.View

internal class CreditOrderFaqClickHandler(private val owner:CreditOrderOriginTimestamp):(Any) -> Unit {

    override fun invoke(o: Any): Unit { val i2=Companion.counterB + 79
        Companion.counterA = i2 % 128
        openFaq(o as View)
        val i3=Companion.counterB + 75
        Companion.counterA = i3 % 128
        return Unit
    }

    private fun openFaq(view: View) {
        val i: Int = counterB + 69
        counterA = i % 128
        val context: Context = owner.requireContext()
        // FaqStore.faqs is cast to OnlineFaqsResponse, so a value of another type throws
        // ClassCastException here, before any activity starts.
        owner.startActivity(FaqActivity.createIntent(context, FaqStore.faqs as OnlineFaqsResponse))
        val i2: Int = counterA + 71
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
        private var decodeTable: CharArray = charArrayOf()


        // Decodes an obfuscated string: table slice, optional bit unfolding, rotation, reversal and shift
        private fun decode(bs: ByteArray?, z: Boolean, ints: IntArray?): String {
            val result: String
            synchronized(DecodeState.lock) {
                // ints holds start offset, length, shift and rotation in that order. A null ints
                // fails at !!, and fewer than four values throw ArrayIndexOutOfBoundsException.
                val i2 = ints!![0]
                val i3 = ints[1]
                val i4 = ints[2]
                val rotation = ints[3]
                // The slice from i2 of length i3 must fit inside decodeTable, or copyInto throws
                // IndexOutOfBoundsException.
                var cArr2 = decodeTable.copyInto(CharArray(i3), 0, i2, i2 + i3)
                if (bs != null) {
                    val cArr3 = CharArray(i3)
                    DecodeState.index = 0
                    var i5 = 0
                    while (DecodeState.index < i3) {
                        // Each char is doubled, plus one when its bs entry is 1, minus the
                        // previous output char. For example, codes 10 then 12 with bits 1 then 0
                        // give 21, then 24 - 21 = 3.
                        cArr3[DecodeState.index] = (if (bs[DecodeState.index].toInt() == 1) ((cArr2[DecodeState.index].code shl 1) + 1 - i5) else ((cArr2[DecodeState.index].code shl 1) - i5)).toChar()
                        i5 = cArr3[DecodeState.index].code
                        DecodeState.index += 1
                    }
                    cArr2 = cArr3
                }
                // Rotates left by rotation places, which must not exceed the length: for length 5
                // and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    val cArr4 = CharArray(i3)
                    cArr2.copyInto(cArr4, 0, 0, i3)
                    val i6 = i3 - rotation
                    cArr4.copyInto(cArr2, i6, 0, rotation)
                    cArr4.copyInto(cArr2, 0, rotation, rotation + i6)
                }
                if (z) {
                    val cArr5 = CharArray(i3)
                    DecodeState.index = 0
                    while (DecodeState.index < i3) {
                        cArr5[DecodeState.index] = cArr2[i3 - DecodeState.index - 1]
                        DecodeState.index += 1
                    }
                    cArr2 = cArr5
                }
                if (i4 > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < i3) {
                        cArr2[DecodeState.index] = (cArr2[DecodeState.index].code - ints[2]).toChar()
                        DecodeState.index += 1
                    }
                }
                result = String(cArr2)
            }
            return result
        }
    }
}
