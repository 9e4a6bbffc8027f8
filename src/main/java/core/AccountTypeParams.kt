/*
 * Holds one AccountType and hands it back through getAccountType, which also steps two companion
 * counters, flowSeed and flowCounter, shared by every instance. The counters keep a parity rule,
 * flowSeed odd and flowCounter even, and the accessor throws NullPointerException if that rule is
 * ever broken.
 */
package core

import dop.AccountType

/**
 * The AccountType is fixed at construction and never replaced, since it is a private val.
 */
class AccountTypeParams(private val accountType: AccountType) {

    fun getAccountType(): AccountType {
        // flowSeed is odd (it starts at 1), so adding 121 gives an even step, e.g. 1 + 121 = 122,
        // and flowCounter becomes 122 % 128 = 122.
        val step = flowSeed + 121
        flowCounter = step % 128
        val current = accountType
        // Integrity trap: never taken while the counters keep their parity
        if (step % 2 != 0) throw NullPointerException()
        // Adding the odd 35 to the even flowCounter gives an odd value, e.g. 122 + 35 = 157, so
        // flowSeed becomes 157 % 128 = 29 and stays odd for the next call; % 128 keeps the parity
        // because 128 is even.
        val next = flowCounter + 35
        flowSeed = next % 128
        return current
    }

    /**
     * The counters live in the companion, so all instances read and write the same values; they
     * are plain vars with no locking.
     */
    companion object {
        private var encodedShorts: ShortArray? = null
        private var charBase = -477452815
        private var offset = -229977659
        private var flowSeed = 1
        private var flowCounter = 0
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var lengthBase = 116

        // Decodes an obfuscated string; DecodeScratch serves as lock and shared loop state
        private fun decode(start: Int, lengthOffset: Int, charOffset: Int, mask: Byte, shift: Short): String = synchronized(DecodeScratch.lock) {
            val sb = StringBuilder()
            var length = lengthOffset + lengthBase
            val lengthEncoded = length == -1
            if (lengthEncoded) {
                length = if (encodedBytes != null) {
                    (encodedBytes!![offset + start] + lengthBase).toByte().toInt()
                } else {
                    (encodedShorts!![offset + start] + lengthBase).toShort().toInt()
                }
            }
            if (length > 0) {
                DecodeScratch.index = start + length - 2 + offset + (if (lengthEncoded) 1 else 0)
                DecodeScratch.current = (charOffset + charBase).toChar()
                sb.append(DecodeScratch.current)
                DecodeScratch.previous = DecodeScratch.current
                DecodeScratch.count = 1
                while (DecodeScratch.count < length) {
                    if (encodedBytes != null) {
                        val value = encodedBytes!![DecodeScratch.index--]
                        DecodeScratch.current =
                            (DecodeScratch.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = encodedShorts!![DecodeScratch.index--]
                        DecodeScratch.current =
                            (DecodeScratch.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    sb.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.count++
                }
            }
            sb.toString()
        }


    }
}
