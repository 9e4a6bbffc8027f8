/*
 * Click handler that casts its argument to View, steps two counters modulo 128, runs a 16-round
 * decoder over pairs of chars and then passes the stored item to onItemOptionClicked. decodeTea
 * takes its keys from the four chars in the companion object. It keeps its loop index in
 * BlockCipherState and locks on that object.
 */
package dop

import android.view.View
import android.view.ViewConfiguration

internal class CreditAddressCepOptionClick(private val extraField: CreditAddressController, private val greaterField: CreditAddressItem) : Function1<Any, Unit> {


    override fun invoke(p1: Any) {
        Companion.flagA = (Companion.flagB + 97) % 128
        val view = p1 as View
        handleClick(view)
        val unit = Unit
        Companion.flagA = (Companion.flagB + 63) % 128
        unit
    }

    private fun handleClick(view: View) {
        Companion.flagA = (Companion.flagB + 27) % 128
        decodeTea(CharArray(0), (ViewConfiguration.getTapTimeout() shr 16) + 2).intern()
        extraField.onItemOptionClicked(greaterField)
        val next = Companion.flagB + 13
        Companion.flagA = next % 128
        if (next % 2 == 0) {
            val quotient = 94 / 0
        }
    }

    // Decodes pairs of chars with a TEA-like block cipher.
    private fun decodeTea(encodedData: CharArray, length: Int): String {
        synchronized(BlockCipherState.lock) {
            val decodedChars = CharArray(encodedData.size)
            BlockCipherState.index = 0
            // Chars are taken two at a time, so encodedData needs an even size.
            while (BlockCipherState.index < encodedData.size) {
                var (firstPart, secondPart) = encodedData[BlockCipherState.index] to encodedData[BlockCipherState.index + 1]

                // The sum starts at 58224 and falls by 40503 after each of the 16 rounds.
                var sum = 58224
                repeat(16) {
                    // Kotlin's infix xor binds more loosely than +, so each update subtracts (part
                    // + sum) xor ((part shl 4) + key) xor ((part ushr 5) + key). toChar keeps only
                    // the low 16 bits.
                    secondPart = (secondPart.code - (firstPart.code + sum xor (firstPart.code shl 4) + Companion.key0.code xor (firstPart.code ushr 5) + Companion.key2.code)).toChar()
                    firstPart = (firstPart.code - (secondPart.code + sum xor (secondPart.code shl 4) + Companion.key1.code xor (secondPart.code ushr 5) + Companion.key3.code)).toChar()
                    sum -= 40503
                }

                decodedChars[BlockCipherState.index] = firstPart
                decodedChars[BlockCipherState.index + 1] = secondPart
                BlockCipherState.index += 2
            }
            // Only the first length chars are returned, so anything after them is dropped. length
            // must not exceed encodedData.size.
            return String(decodedChars, 0, length)
        }
    }

    companion object {
        private var flagA = 1
        private var flagB = 0
        private var key0: Char = '\u3630'
        private var key1: Char = '\uf846'
        private var key3: Char = '\u342b'
        private var key2: Char = '\ud3a1'
    }
}
