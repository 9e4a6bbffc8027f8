/*
 * Provides one shared credit product configuration, built from the singleton protocol response,
 * IOF rate, subscription payment and simulation values plus a one-element retention amount array.
 * Its last constructor argument is a string that decodeChars builds from the companion's char
 * table and key. Because the constructor reads those tables, the companion's init block runs
 * before instance is created.
 */
package dop

import android.view.View
import android.view.ViewConfiguration

class DefaultCreditProductConfig private constructor() : CreditProductConfig(
    DefaultProtocolResponse.instance as CreditProtocolResponse,
    DefaultIofRate.instance as IofRate,
    CreditSubscriptionPayment.instance as DebitValue,
    DefaultSimulateValues.instance as CreditSimulateValues,
    arrayOf(DefaultRetentionAmount.instance as RetentionAmount),
    decodeChars(ViewConfiguration.getTouchSlop().shr(8).toChar(), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) + 9, ViewConfiguration.getFadingEdgeLength().shr(16)).intern()
) {

    companion object {
        private var encodedChars = charArrayOf()
        private var key = 0L

        // XORs each char of the table run with its position times the key and the given char.
        private fun decodeChars(c: Char, length: Int, offset: Int): String {
            // The loop counter lives in the shared CipherState2 object, so the lock stops
            // concurrent decodes from overwriting each other's index.
            return synchronized(CipherState2.lock) {
                val result = CharArray(length)
                CipherState2.index = 0
                while (CipherState2.index < length) {
                    // At index 0 the index-times-key term is zero, so the first char is just
                    // table[offset] XOR c; later positions also mix in index*key, and the result
                    // keeps only the low 16 bits.
                    result[CipherState2.index] = (encodedChars[CipherState2.index + offset].code.toLong() xor CipherState2.index.toLong() * key xor c.code.toLong()).toInt().toChar()
                    CipherState2.index++
                }
                String(result)
            }
        }

        private fun initTables() {
            encodedChars = charArrayOf()
            key = 2003850567899171027L
        }

        // The tables must be ready before the instance decodes its name.
        init {
            initTables()
        }

        @JvmField
        val instance = DefaultCreditProductConfig()
    }
}
