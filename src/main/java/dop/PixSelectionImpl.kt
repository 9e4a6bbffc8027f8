/*
 * Keeps the chosen Pix key and point-of-sales responses behind two non-null properties. Each
 * getter returns its stored value and, when nothing has been set yet, throws an
 * UninitializedPropertyAccessException whose message comes from the companion's decode routine.
 * Getters and setters also advance two shared companion counters, which do not affect the returned
 * values.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.nornetro.entity.api.response.PixKeyResponse
import br.com.nornetro.entity.api.response.PixPointOfSalesResponse
import kotlin.jvm.internal.Intrinsics

class PixSelectionImpl : PixSelection {
    /**
     * Backing fields start as null; the getters treat null as "never set".
     */
    private var pointOfSalesValue: PixPointOfSalesResponse? = null
    private var pixKeyValue: PixKeyResponse? = null

    override var pixKey: PixKeyResponse
        get() {
            // Starting from counterEven 0, i is 73, so counterOdd becomes 73 and the branch below
            // is skipped.
            val i = counterEven + 73
            counterOdd = i % 128
            if (i % 2 == 0) {
                // Not taken while the counters keep their parity; fails with a NullPointerException.
                (null as Array<Any>?)!!.size
            }
            val value = pixKeyValue
            if (value != null) {
                val i2 = counterOdd + 1
                counterEven = i2 % 128
                return value
            }
            // Reached only when no key has been set yet, so a caller must assign pixKey before
            // reading it.
            Intrinsics.throwUninitializedPropertyAccessException(
                decode(charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 15).intern()
            )
            val i2 = counterOdd + 1
            counterEven = i2 % 128
            return pixKeyValue!!
        }
        set(value) {
            // counterEven is written twice; only the second value, from counterOdd + 23, is kept.
            val i = counterOdd + 49
            counterEven = i % 128
            pixKeyValue = value
            val i2 = counterOdd + 23
            counterEven = i2 % 128
        }

    override var pointOfSales: PixPointOfSalesResponse
        get() {
            val value = pointOfSalesValue
            // Reading before assignment fails here in the same way as for pixKey.
            if (value == null) {
                val i1 = counterEven + 49
                counterOdd = i1 % 128
                Intrinsics.throwUninitializedPropertyAccessException(
                    decode(charArrayOf(), 23 - (ViewConfiguration.getTouchSlop() shr 8)).intern()
                )
            }
            val i1 = counterOdd + 85
            counterEven = i1 % 128
            if (i1 % 2 != 0) {
                // Not taken while the counters keep their parity; fails with an ArithmeticException.
                val i2 = 95 / 0
            }
            return pointOfSalesValue!!
        }
        set(value) {
            val i = counterEven + 93
            counterOdd = i % 128
            pointOfSalesValue = value
        }


    /**
     * The four key chars serve as fixed round constants, added inside each decode round.
     */
    private companion object {

        // Rotating counters; they do not change the values returned.
        private var counterEven = 0
        private var counterOdd = 1

        private val key0: Char = '\uff31'
        private val key3: Char = '\u6480'
        private val key2: Char = '\u5d90'
        private val key1: Char = '\u8250'


        // Reverses a 16-round block transform over each pair of chars, then keeps the first count chars.
        private fun decode(encoded: CharArray, count: Int): String {
            // Holding the shared lock keeps CharDecodeState.position consistent across concurrent
            // callers.
            synchronized(CharDecodeState.lock) {
                val toChars = CharArray(encoded.size)
                CharDecodeState.position = 0
                val inputBuffer = CharArray(2)
                // Works on two chars at a time and reads position + 1, so the encoded array must
                // have an even length.
                while (CharDecodeState.position < encoded.size) {
                    inputBuffer[0] = encoded[CharDecodeState.position]
                    inputBuffer[1] = encoded[CharDecodeState.position + 1]
                    // Each of the 16 rounds first takes the second char down by a mix of the first
                    // char, the running key and two constants, then takes the first char down
                    // using the updated second char. After each round the running key drops by
                    // 40503.
                    var decodingKey = 58224
                    for (j in 0 until 16) {
                        val tempLo = (inputBuffer[0].code + decodingKey xor (inputBuffer[0].code shl 4) + key2.code) xor (inputBuffer[0].code ushr 5) + key3.code
                        inputBuffer[1] = (inputBuffer[1].code - tempLo).toChar()
                        val tempHi = (inputBuffer[1].code + decodingKey xor (inputBuffer[1].code shl 4) + key0.code) xor (inputBuffer[1].code ushr 5) + key1.code
                        inputBuffer[0] = (inputBuffer[0].code - tempHi).toChar()
                        decodingKey -= 40503
                    }

                    toChars[CharDecodeState.position] = inputBuffer[0]
                    toChars[CharDecodeState.position + 1] = inputBuffer[1]

                    CharDecodeState.position = CharDecodeState.position + 2
                }

                // The count argument must not exceed the encoded length, or the slice call throws.
                return toChars.concatToString(startIndex = 0, endIndex = count)
            }
        }
    }
}
