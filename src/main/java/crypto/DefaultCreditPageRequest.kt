/*
 * Provides a credit page request built from fixed collaborators plus a caller-supplied page. A
 * private companion routine rebuilds a string from a byte table, or from a short table when the
 * byte table is null. It keeps its loop position and last character in shared DecodeScratch
 * fields, so every run holds DecodeScratch.lock.
 */
package crypto

/**
 * Only page varies per instance; every other superclass argument is a fixed object or singleton.
 */
class DefaultCreditPageRequest(page: String) : CreditPageRequest(DefaultProtocolResponse, DefaultCreditComponent, CreditSubscriptionPayment.INSTANCE, CreditSimulateResponse.INSTANCE, arrayOf(DefaultCreditItem), page) {
    companion object {
        private var baseIndex: Int = -1677932007
        private var charBase: Int = -269533260
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        private var bias: Int = 92

        /**
         * Rebuilds a string by walking the byte (or short) table backwards and
         * adding each decoded delta to the previous character.
         */
        private fun decodeString(pos: Int, count: Int, base: Int, key: Byte, add: Short): String {
            synchronized(DecodeScratch.lock) {
                val builder = java.lang.StringBuilder()
                // A sum of -1 means the length is stored in the table: with bias 92, a count of
                // -93 triggers the lookup at baseIndex + pos.
                var length = count + bias
                val flag = length == -1
                if (flag) {
                    length = if (byteTable != null) {
                        byteTable!![baseIndex + pos].plus(bias).toByte().toInt()
                    } else {
                        shortTable!![baseIndex + pos].plus(bias).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // Reads run backwards from the last entry, and the flag adds 1 so the stored
                    // length entry is skipped; without the flag, length 3 reads pos + 1 then pos,
                    // both offset by baseIndex.
                    DecodeScratch.pointer = pos + length - 2 + baseIndex + if (flag) 1 else 0
                    // The first character comes from base + charBase rather than the table, so the
                    // loop starts at step 1.
                    DecodeScratch.current = (base + charBase).toChar()
                    builder.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.step = 1
                    while (DecodeScratch.step < length) {
                        if (byteTable != null) {
                            // Each further character is the previous one plus the entry, shifted
                            // by add, truncated to a byte and XORed with key.
                            val step = byteTable!![DecodeScratch.pointer--].plus(add).toByte()
                            val decrypted = step.toInt() xor key.toInt()
                            DecodeScratch.current = DecodeScratch.previous + decrypted
                            builder.append(DecodeScratch.current)
                        } else {
                            val step2 = shortTable!![DecodeScratch.pointer--].plus(add)
                                .toShort()
                            val decrypted2 = step2.toInt() xor key.toInt()
                            DecodeScratch.current = DecodeScratch.previous + decrypted2
                            builder.append(DecodeScratch.current)
                        }
                        DecodeScratch.previous = DecodeScratch.current
                        DecodeScratch.step++
                    }
                }
                return builder.toString()
            }
        }
    }
}
