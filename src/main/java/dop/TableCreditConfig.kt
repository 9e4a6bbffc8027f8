/*
 * Builds a credit configuration whose label string is cut from the char table keyCharsEnd by
 * decodeEnd. Each char is XORed with its index times keyLongEnd and with a mask char. The
 * companion's init block sets both keys before constructing INSTANCE. Without this, decodeEnd
 * would read an unset lateinit array and a zero long key.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

class TableCreditConfig private constructor() : CreditConfig(
    DefaultProtocolResponse.INSTANCE as CreditProtocolResponse,
    StandardRate.INSTANCE as RateComponent,
    CreditSubscriptionPayment.INSTANCE as DebitComponent,
    StandardSimulateValues.INSTANCE as CreditSimulateValues,
    arrayOf(StandardRetention.INSTANCE as RetentionComponent),
    decodeEnd(
        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), /* length = */
        42 - TextUtils.getTrimmedLength(""), /* offset = */
        TextUtils.getOffsetBefore("", 0)
    ).intern()
) {
    companion object {
        private var counterEndA = 1
        private var counterEndB = 0
        private var keyLongEnd = 0L
        private lateinit var keyCharsEnd: CharArray

        @JvmField
        val INSTANCE: TableCreditConfig

        /**
         * initKeys must precede the constructor, because the constructor's decodeEnd call reads
         * keyCharsEnd and keyLongEnd.
         */
        init {
            try {
                initKeys()
                INSTANCE = TableCreditConfig()
            } catch (e: Exception) {
                throw e
            }
            // With counterEndB at 0, next is 25, so counterEndA becomes 25.
            val next = counterEndB + 25
            counterEndA = next % 128
            val parity = next % 2
        }

        // XORs a slice of the char table with the index times the long key and with the mask char.
        private fun decodeEnd(mask: Char, length: Int, offset: Int): String {
            return synchronized(ConfigDecodeState.lock) {
                val out = CharArray(length)
                ConfigDecodeState.index = 0
                while (ConfigDecodeState.index < length) {
                    // Reads keyCharsEnd from offset to offset + length - 1. At index 0, only the
                    // mask is applied. Index 1 also XORs in keyLongEnd, and the result is cut to
                    // its low 16 bits.
                    out[ConfigDecodeState.index] = (keyCharsEnd[ConfigDecodeState.index + offset].code.toLong()
                            xor (ConfigDecodeState.index * keyLongEnd)
                            xor mask.code.toLong()).toInt().toChar()
                    ConfigDecodeState.index++
                }
                String(out)
            }
        }

        internal fun initKeys() {
            keyCharsEnd = charArrayOf()
            keyLongEnd = 2150445580349271596L
        }
    }
}
