/*
 * Defines a singleton OrderBuyerId whose DecodedBase value is decoded at class initialization by a
 * 16-round Feistel-style block routine over pairs of ints. The round keys come from initKeys, so
 * the companion init must call it before constructing INSTANCE, because decodeEncodedString
 * dereferences roundKeys with a non-null assertion. All cipher working state lives in CipherState
 * and is guarded by its lock.
 */
package dop

import android.text.TextUtils

class OrderBuyerId private constructor() : DecodedBase(
    decodeEncodedString(intArrayOf(), 12 - TextUtils.getOffsetAfter("", 0)).intern()
) {

    companion object {
        private var counter = 1

        private var roundKeys: IntArray? = null

        private var state = 0

        @JvmField
        val INSTANCE: OrderBuyerId

        init {
            initKeys()
            INSTANCE = OrderBuyerId()
            state = (counter + 117) % 128
        }

        private fun decodeEncodedString(
            encodedInts: IntArray,
            length: Int,
        ): String = synchronized(lock = CipherState.lock) {
            val buffer = CharArray(4)
            // Each input int yields two chars, its high then its low 16 bits, so 4 ints give 8
            // chars.
            val decrypted = CharArray(encodedInts.size shl 1)
            val keys = roundKeys!!.clone()
            CipherState.index = 0
            // Ints are consumed two at a time as one 64-bit block split into left and right
            // halves. encodedInts therefore needs an even size, and index advances by 2.
            while (CipherState.index < encodedInts.size) {
                buffer[0] = (encodedInts[CipherState.index] shr 16).toChar()
                buffer[1] = encodedInts[CipherState.index].toChar()
                buffer[2] = (encodedInts[CipherState.index + 1] shr 16).toChar()
                buffer[3] = encodedInts[CipherState.index + 1].toChar()

                CipherState.left = (buffer[0].code shl 16) + buffer[1].code
                CipherState.right = (buffer[2].code shl 16) + buffer[3].code

                CipherState.mix(keys)
                // Each round XORs left with a round key, folds mixRound(left) into right, then
                // swaps the halves. keys must hold at least 18 entries, since indices 16 and 17
                // are used after the loop.
                for (r in 0 until 16) {
                    CipherState.left = CipherState.left xor keys[r]
                    CipherState.right = CipherState.mixRound(CipherState.left) xor CipherState.right
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                }
                // This swap undoes the last round's swap before keys[17] and keys[16] whiten the
                // left and right halves.
                val swapped = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = swapped

                CipherState.right = swapped xor keys[16]
                CipherState.left = CipherState.left xor keys[17]

                buffer[0] = (CipherState.left ushr 16).toChar()
                buffer[1] = CipherState.left.toChar()
                buffer[2] = (CipherState.right ushr 16).toChar()
                buffer[3] = CipherState.right.toChar()

                CipherState.mix(keys)

                // Output chars go to twice the block's int index, so the chars from each block
                // land contiguously.
                decrypted[CipherState.index shl 1] = buffer[0]
                decrypted[(CipherState.index shl 1) + 1] = buffer[1]
                decrypted[(CipherState.index shl 1) + 2] = buffer[2]
                decrypted[(CipherState.index shl 1) + 3] = buffer[3]

                CipherState.index += 2
            }
            // Trims the output to length, dropping padding chars from the last block. A length
            // beyond the decrypted size makes the String constructor throw.
            String(decrypted, 0, length)
        }

        private fun initKeys() {
            roundKeys = IntArray(0)
        }
    }

}
