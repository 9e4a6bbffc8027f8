/*
 * Holds the single CreditConfig built from the default protocol, rate, payment, simulate-values
 * and entry singletons, plus a name decoded by decodeName. The companion sets cipherKey through
 * initKey before constructing INSTANCE, because constructing it decodes the name with that key.
 */
package dop

import android.view.ViewConfiguration

class DefaultCreditSetting private constructor() : CreditConfig(
    DefaultProtocolResponse.INSTANCE,
    DefaultSettingRate.INSTANCE,
    CreditSubscriptionPayment.INSTANCE,
    DefaultSimulateValues.INSTANCE,
    arrayOf<CreditSettingEntry>(DefaultSettingEntry.INSTANCE),
    decodeName(CharArray(0), 1 - (ViewConfiguration.getTouchSlop() shr 8)).intern()
) {

    companion object {
        private var cipherKey: Long = 0L
        private var state: Int = 0
        private var seed: Int = 1

        @JvmField
        val INSTANCE: DefaultCreditSetting

        init {
            initKey()
            INSTANCE = DefaultCreditSetting()
            val next = state + 119
            seed = next % 128
            next % 2
        }

        // Decodes an obfuscated string; the first four chars serve as the key block.
        private fun decodeName(chars: CharArray, offset: Int): String {
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.prepare(cipherKey, chars, offset)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.step = CharDecodeLock.index - 4
                    // Each char after the first four is xored with key char index % 4 and with
                    // step times the low 32 bits of cipherKey. Indices 0 to 3 are never written,
                    // so the key block stays fixed. For example, index 6 uses char 2 and step 2.
                    decoded[CharDecodeLock.index] = (decoded[CharDecodeLock.index].code xor decoded[CharDecodeLock.index % 4].code xor (CharDecodeLock.step * cipherKey.toInt())).toChar()
                    CharDecodeLock.index++
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }

        @JvmStatic
        internal fun initKey() {
            cipherKey = -4064278123209175527L
        }
    }
}
