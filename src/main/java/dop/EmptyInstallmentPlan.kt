/*
 * Builds an InstallmentPlan that carries only a name. Every other constructor slot gets a DEFAULT
 * instance or an empty RetentionAmount array.
 */
package dop

class EmptyInstallmentPlan(name: String) : InstallmentPlan(
    ProtocolResponseDefaults.DEFAULT as CreditProtocolResponse,
    TaxRateDefaults.DEFAULT as TaxRate,
    CreditSubscriptionPayment.DEFAULT as DebitAmount,
    SimulateValuesDefaults.DEFAULT as CreditSimulateValues,
    arrayOf<RetentionAmount>(),
    name
) {

    private companion object {

        private val decodeKey: Long = 3592829885308093578L

        /**
         * Decodes a string stored in encoded form; the first four decoded chars only seed the rest.
         */
        @JvmStatic
        private fun decode(encoded: CharArray, length: Int): String {
            // Expanded chars 0 to 3 act as a key and are never rewritten. From index 4 on, each
            // char is xored with char index % 4 and with (index - 4) * decodeKey, so index 5 uses
            // char 1 and one times the key. The lock guards the shared index and position.
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.expand(decodeKey, encoded, length)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    decoded[CharDecodeLock.index] = (decoded[CharDecodeLock.index].code.toLong()
                            xor decoded[CharDecodeLock.index % 4].code.toLong()
                            xor (CharDecodeLock.position * decodeKey)).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
