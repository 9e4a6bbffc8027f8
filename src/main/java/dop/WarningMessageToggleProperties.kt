/*
 * A CreditConfig built from fixed default objects and the given type string. The companion's
 * decode XORs the encoded chars with a multiply-with-carry stream seeded from copies of seed and
 * carry, then XORs in maskLong, maskInt and worldCode. Stream state lives in CipherState3 and is
 * guarded by its lock.
 */
package dop

class WarningMessageToggleProperties(type: String) : CreditConfig(
    CreditProtocolDefaults.DEFAULT as CreditProtocolResponse,
    CreditRateDefaults.DEFAULT as CreditRate,
    CreditSubscriptionPayment.DEFAULT as CreditDebit,
    CreditSimulateDefaults.DEFAULT as CreditSimulateValues,
    arrayOf(
        ToggleMinSdkVersionWarningProperties.DEFAULT as CreditRetention,
        CreditRetentionDefaults.DEFAULT as CreditRetention
    ),
    type
) {

    companion object {
        private var maskInt = 0
        private var maskLong: Long = 0
        private var worldCode: Char = '\u9c81'

        // Decodes a string with a keyed multiply-with-carry stream
        private fun decode(
            encoded: CharArray,
            seed: CharArray,
            carry: CharArray,
            offset: Int,
            mask: Char
        ): String {
            return synchronized(CipherState3.lock) {
                // The copies leave the callers' arrays untouched. Both arrays need at least four
                // entries, because the indexes reach 3.
                val multipliers = seed.clone()
                val carries = carry.clone()
                // mask changes only the first multiplier and offset only the third carry, both
                // before any output is produced.
                multipliers[0] = (mask.code xor multipliers[0].code).toChar()
                carries[2] = (carries[2].code + offset).toChar()
                val decoded = CharArray(encoded.size)
                CipherState3.index = 0
                while (CipherState3.index < encoded.size) {
                    // At step i, slot i % 4 supplies the multiplier, slot (i + 2) % 4 supplies the
                    // carry, and slot (i + 3) % 4 is overwritten; at i = 0 these are 0, 2 and 3.
                    val carryIndex = (CipherState3.index + 2) % 4
                    val targetIndex = (CipherState3.index + 3) % 4
                    CipherState3.current =
                        ((multipliers[CipherState3.index % 4].code * 0x7FCE + carries[carryIndex].code) % 65535).toChar()
                    carries[targetIndex] =
                        ((multipliers[targetIndex].code * 0x7FCE + carries[carryIndex].code) / 65535).toChar()
                    multipliers[targetIndex] = CipherState3.current
                    decoded[CipherState3.index] =
                        (multipliers[targetIndex].code.toLong() xor encoded[CipherState3.index].code.toLong() xor maskLong xor
                                maskInt.toLong() xor worldCode.code.toLong()).toInt().toChar()
                    CipherState3.index = (CipherState3.index + 1)
                }

                String(decoded)
            }
        }
    }
}
