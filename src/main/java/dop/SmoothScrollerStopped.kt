/*
 * Declares a CreditConfig assembled from shared singleton instances cast to the expected component
 * types, plus a name string decoded once per construction.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

/**
 * Any cast that does not match the singleton's real type throws ClassCastException during
 * construction.
 */
class SmoothScrollerStopped : CreditConfig(
    ProtocolResponses.instance as CreditProtocolResponse,
    PrimaryComponents.instance as PrimaryComponent,
    CreditSubscriptionPayment.instance as SecondaryComponent,
    SimulateValuesDefaults.instance as CreditSimulateValues,
    arrayOf(
        AnticipationApiErrorCodes.instance as ComponentEntry,
        CreditSimulatePayment.instance as ComponentEntry
    ),
    decode(
        (62528 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
        14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        -1 - TextUtils.lastIndexOf("", '0')
    ).intern()
) {
    companion object {
        // Encoded characters read back by decode().
        private val encodedChars = charArrayOf(
            '\uf415', '\ua777', '\u5289', '\u0dcc', '\ub968', '\u5490', '\u07dc',
            '\ub372', '\u6eb8', '\u19c7', '\ub51a', '\u60be', '\u13d1', '\ucf13'
        )
        private const val DECODE_KEY = -4184556591254514861L

        /**
         * Decodes [length] characters of [encodedChars], starting at [offset], with the given [key].
         */
        private fun decode(key: Char, length: Int, offset: Int): String {
            // The shared lock guards StringDecodeState.index, a counter kept outside this class,
            // so concurrent decodes cannot disturb each other.
            return synchronized(StringDecodeState.lock) {
                val chars = CharArray(length)
                StringDecodeState.index = 0
                while (StringDecodeState.index < length) {
                    // Each char XORs the stored char with index times DECODE_KEY and with key,
                    // then keeps the low 16 bits; offset plus length must stay within the 14
                    // stored chars.
                    chars[StringDecodeState.index] = (encodedChars[StringDecodeState.index + offset].code.toLong()
                            xor (StringDecodeState.index * DECODE_KEY) xor key.code.toLong()).toInt().toChar()
                    StringDecodeState.index++
                }
                String(chars)
            }
        }
    }
}
