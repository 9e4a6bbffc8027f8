/*
 * Fetches online FAQs through FAQApiAI for FAQApiKe3Provider, passing the call to
 * CallExecutor.execute and casting the result to OnlineFaqsResponse. Companion counters shared by
 * all instances are rewritten from each other modulo 128 around the call. A private helper
 * rebuilds a string from a slice of the shared chars array in a fixed order: bit expansion,
 * rotation, reversal and subtraction. It holds DecodeState.lock because it uses that object's
 * cursor.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.help.OnlineFaqsResponse
import br.com.nornetro.provider.api.FAQApiAI
import br.com.nornetro.provider.api.FAQApiKe3Provider

import support.CallExecutor
import support.DecodeState

class FAQApiKe3ProviderImpl(private val faqApiAI: FAQApiAI) : FAQApiKe3Provider {

    companion object {
        // Counters advanced on every call
        private var position: Int = 0
        private var counter: Int = 1
        private var chars: CharArray = charArrayOf()

        // Decodes a slice of chars: optional bit expansion, rotation, reversal and shift
        @JvmStatic
        private fun decode(key: ByteArray?, isAbout: Boolean, index: IntArray): String =
            synchronized(DecodeState.lock) {
                // index must hold at least four values: start in chars, length, amount to subtract
                // and rotation count; arraycopy throws if start + length exceeds chars.
                val value = index[0]
                val shift = index[1]
                val offset = index[2]
                val delay = index[3]
                var result = CharArray(shift)
                System.arraycopy(
                    chars,
                    value,
                    result,
                    0,
                    shift
                )

                // key needs at least shift entries; each char becomes twice its code plus the key
                // bit, minus the previous output char.
                if (key != null) {
                    val candidate = CharArray(shift)
                    DecodeState.cursor = 0
                    // Starting at char 0 means nothing is subtracted from the first char; 'A' (65)
                    // with bit 1 gives 131.
                    var lastNumber : Char? = 0.toChar()
                    while (DecodeState.cursor < shift) {
                        if (key[DecodeState.cursor].toInt() == 1) {
                            candidate[DecodeState.cursor] =
                                (result[DecodeState.cursor].code shl 1).plus(1).minus(lastNumber!!.code).toChar()
                        } else {
                            candidate[DecodeState.cursor] =
                                (result[DecodeState.cursor].code shl 1).minus(lastNumber!!.code).toChar()
                        }
                        lastNumber = candidate[DecodeState.cursor]
                        DecodeState.cursor ++
                    }
                    result = candidate
                }
                // Rotates left by delay: with shift 5 and delay 2, "abcde" becomes "cdeab"; a
                // delay above shift makes id negative, and arraycopy throws.
                if (delay > 0) {
                    val data = CharArray(shift)
                    System.arraycopy(result, 0, data, 0, shift)
                    val id = shift - delay
                    System.arraycopy(data, 0, result, id, delay)
                    System.arraycopy(data, delay, result, 0, id)
                }
                // Reversal runs after rotation, so swapping these steps would change the output.
                if (isAbout) {
                    val tempResult = CharArray(shift)
                    DecodeState.cursor = 0
                    while (DecodeState.cursor < shift) {
                        tempResult[DecodeState.cursor] = result[shift - DecodeState.cursor - 1]
                        DecodeState.cursor ++
                    }
                    result = tempResult
                }
                if (offset > 0) {
                    DecodeState.cursor = 0
                    while (DecodeState.cursor < shift) {
                        // Char minus Int wraps within 16 bits, so values below index[2] come out
                        // near the top of the Char range.
                        val accum = result[DecodeState.cursor].minus(index[2])
                        result[DecodeState.cursor] = accum
                        DecodeState.cursor ++
                    }
                }
                String(result)
            }
    }

    /**
     * @see [FAQApiKe3Provider.getOnlineFaqs]
     */
    override fun getOnlineFaqs(): OnlineFaqsResponse {
        // With position 0, counter becomes 5 here and position becomes (5 + 55) % 128 = 60 after
        // the call.
        counter = (position + 5) % 128
        // An unexpected type or null from execute makes this cast throw.
        var onlineFaqsResponse =
            CallExecutor.execute(faqApiAI.getOnlineFaqs()) as OnlineFaqsResponse
        // Dereferences null when the counter is even
        if ((position + 5) % 128 % 2 == 0) {
            val size = (null as Array<Any>?)!!.size
        }
        position = (counter + 55) % 128
        // Divides by zero when the counter is odd
        return if ((counter + 55) % 128 % 2 == 0) onlineFaqsResponse else let {
            throw ArithmeticException("/ by zero")
        }
    }
}
