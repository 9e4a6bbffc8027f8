/*
 * Credit configuration built from four shared holder instances cast to their expected types, no
 * toggle options, and a label string produced by intercept. intercept runs while the superclass
 * arguments are evaluated, so conversionFlags has to be set by then.
 */
package dop

import android.text.TextUtils

class EmptyToggle : CreditConfig(
    ProtocolResponseHolder.instance as CreditProtocolResponse,
    IofRateHolder.instance as IofRate,
    CreditSubscriptionPayment.instance as DebitValue,
    SimulateValuesHolder.instance as CreditSimulateValues,
    emptyArray<ToggleOption>(), intercept(charArrayOf(), TextUtils.getTrimmedLength("") + 53831).intern()
) {

    companion object {

        /**
         * Only its low 32 bits take part in decoding, because intercept applies toInt().
         */
        private var conversionFlags = -566347354812289633L

        // XOR-decodes an obfuscated string with a position-dependent key
        @JvmStatic
        private fun intercept(encryptedData: CharArray, someParam: Int): String = synchronized(XorCipherState.lock){
            // Key and index live in XorCipherState, so the lock keeps concurrent calls from
            // overwriting each other.
            XorCipherState.key = someParam

            val size = encryptedData.size
            val originalBytes = CharArray(size)

            XorCipherState.index = 0
            while (XorCipherState.index < size) {
                val i = XorCipherState.index
                // Each char is XORed with its index times the key and with the low bits of
                // conversionFlags, then cut to 16 bits; at index 0 only the flag bits change it.
                originalBytes[i] = (encryptedData[i].toInt() xor (i * XorCipherState.key).toInt() xor conversionFlags.toInt()).toChar()
                XorCipherState.index++
            }
            String(originalBytes)
        }
    }
}
