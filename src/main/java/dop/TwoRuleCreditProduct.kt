/*
 * Builds a credit product from shared default instances and two product rules, and passes it a
 * string that decodeXor produces.
 */
package dop

import android.text.TextUtils

class TwoRuleCreditProduct : CreditProduct(
    ProtocolResponseDefaults.instance as CreditProtocolResponse,
    RateDefaults.instance as RateConfig,
    CreditSubscriptionPayment.instance as DebitConfig,
    SimulationDefaults.instance as CreditSimulateValues,
    arrayOf(
        PrimaryRule.instance as ProductRule,
        SecondaryRule.instance as ProductRule
    ),
    decodeXor(charArrayOf(), 4229 - TextUtils.indexOf("", "", 0, 0)).intern()
)

// Key of the XOR string cipher
private const val XOR_CIPHER_KEY = 5236775732647236945L

// Decodes an obfuscated string literal by XOR with the position, the step and the key
private fun decodeXor(chars: CharArray, step: Int): String =
    synchronized(XorCipherState.lock) {
        // The lock guards the shared statics index and step, so concurrent decodes cannot
        // overwrite each other's position mid-loop.
        XorCipherState.step = step
        val decoded = CharArray(chars.size)
        XorCipherState.index = 0
        while (XorCipherState.index < chars.size) {
            // Each char is XORed with index times step (6 at index 2, step 3), then with the key;
            // toChar keeps only the low 16 bits.
            decoded[XorCipherState.index] = ((chars[XorCipherState.index].code
                    xor XorCipherState.index * XorCipherState.step).toLong() xor XOR_CIPHER_KEY).toInt().toChar()
            XorCipherState.index++
        }
        String(decoded)
    }
