/*
 * Page class that hands fixed defaults and the caller's page name to TrackedPage. Its companion
 * holds a table-based XOR decoder guarded by ConfigDecodeState.lock, whose shared index field is
 * the loop counter.
 */
package dop

class XorStrings(pageName: String) : TrackedPage(
    track = ProtocolTypes.defaultProtocol,
    timeout = ResumeTypes.defaultRate,
    currentTransactionType = CreditSubscriptionPayment.defaultDebitValue,
    currentTransactionStatus = CreditSimulateResponse.defaultSimulateValues,
    initialDeviceData = arrayOf<RetentionAmountType>(OrderIdValues.defaultRetentionAmount),
    currentTransactionId = pageName,
) {
    companion object {
        private val table = CharArray(0)
        private val key = 4178799997215710927L

        // Each char is the table entry XOR its position times the key XOR the seed char.
        private fun decodeXor(keySeed: Char, length: Int, offset: Int): String {
            synchronized(ConfigDecodeState.lock) {
                val out = CharArray(length)
                ConfigDecodeState.index = 0
                while (ConfigDecodeState.index < length) {
                    // At position 0 the key term is zero, so out[0] is table[offset] XOR the seed
                    // char; the Long result is cut to Int and then Char, which keeps the low 16
                    // bits.
                    out[ConfigDecodeState.index] = (
                            (table[offset + ConfigDecodeState.index].code.toLong() xor
                                    (ConfigDecodeState.index * key) xor
                                    keySeed.code.toLong()
                                    ).toInt()
                            ).toChar()
                    ConfigDecodeState.index++
                }
                return String(out)
            }
        }
    }
}
