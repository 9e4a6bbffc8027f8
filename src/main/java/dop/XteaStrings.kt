/*
 * Page class that hands fixed defaults and the page name to TrackedPage, with a companion that
 * decodes packed int arrays into a string. decodeBlocks takes BlockCipher.lock because
 * BlockCipher's index, v0 and v1 are shared fields used as working registers. It works on a copy
 * of roundKeys, so keySchedule, called before and after each block, acts on that copy rather than
 * on the stored array.
 */
package dop

class XteaStrings(pageName: String) : TrackedPage(
    track = ProtocolTypes.defaultProtocol,
    timeout = ResumeTypes.defaultRate,
    currentTransactionType = CreditSubscriptionPayment.defaultDebitValue,
    currentTransactionStatus = SimulationRequest.defaultSimulateValues,
    initialDeviceData = emptyArray(),
    currentTransactionId = pageName,
) {
    companion object {

        private val roundKeys = IntArray(0)

        // Deciphers pairs of 32-bit words in a 16-round Feistel network and unpacks them into chars.
        private fun decodeBlocks(encrypted: IntArray, length: Int): String {
            synchronized(BlockCipher.lock) {
                val outChars = CharArray(4)
                // Each int carries two 16-bit chars, so n ints give 2n slots; length then trims
                // the result, e.g. 4 ints give 8 slots and length 7 keeps 7 chars.
                val result = CharArray(encrypted.size shl 1)
                val localRoundKeys = roundKeys.copyOf()
                BlockCipher.index = 0
                // Takes the ints in pairs, one 64-bit block per pair, and writes the four
                // resulting chars starting at index times 2.
                while (BlockCipher.index < encrypted.size) {
                    outChars[0] = (encrypted[BlockCipher.index] shr 16).toChar()
                    outChars[1] = encrypted[BlockCipher.index].toChar()
                    outChars[2] = (encrypted[BlockCipher.index + 1] shr 16).toChar()
                    outChars[3] = encrypted[BlockCipher.index + 1].toChar()

                    BlockCipher.v0 = (outChars[0].code shl 16) + outChars[1].code
                    BlockCipher.v1 = (outChars[2].code shl 16) + outChars[3].code

                    BlockCipher.keySchedule(localRoundKeys)
                    for (j in 0 until 16) {
                        BlockCipher.v0 = BlockCipher.v0 xor localRoundKeys[j]
                        BlockCipher.v1 = BlockCipher.v1 xor BlockCipher.roundFunction(BlockCipher.v0)
                        val t0 = BlockCipher.v0
                        BlockCipher.v0 = BlockCipher.v1
                        BlockCipher.v1 = t0
                    }
                    // Undoes the last round's swap before XORing with keys 16 and 17, so
                    // localRoundKeys needs at least 18 entries.
                    val t0 = BlockCipher.v0
                    BlockCipher.v0 = BlockCipher.v1
                    BlockCipher.v1 = t0
                    BlockCipher.v1 = BlockCipher.v1 xor localRoundKeys[16]
                    BlockCipher.v0 = BlockCipher.v0 xor localRoundKeys[17]

                    // ushr keeps the high half unsigned, and toChar on the full int keeps only its
                    // low 16 bits.
                    outChars[0] = (BlockCipher.v0 ushr 16).toChar()
                    outChars[1] = BlockCipher.v0.toChar()
                    outChars[2] = (BlockCipher.v1 ushr 16).toChar()
                    outChars[3] = BlockCipher.v1.toChar()

                    BlockCipher.keySchedule(localRoundKeys)

                    result[BlockCipher.index shl 1] = outChars[0]
                    result[(BlockCipher.index shl 1) + 1] = outChars[1]
                    result[(BlockCipher.index shl 1) + 2] = outChars[2]
                    result[(BlockCipher.index shl 1) + 3] = outChars[3]
                    BlockCipher.index += 2
                }
                return String(result, 0, length)
            }
        }
    }
}
