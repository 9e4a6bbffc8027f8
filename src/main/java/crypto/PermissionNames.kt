package crypto

import android.graphics.Color

object PermissionNames : PermissionSource {
    private var cipherKey: IntArray = intArrayOf()

    override fun permissions(): List<String> =
        listOf(decode(intArrayOf(), 34 - Color.red(0)).intern())

    // Decodes an obfuscated string literal with a 16-round Feistel cipher over pairs of ints.
    private fun decode(data: IntArray, length: Int): String =
        synchronized(BlockCipherState.lock) {
            val block = CharArray(4)
            val out = CharArray(data.size shl 1)
            val key = cipherKey.clone()
            BlockCipherState.index = 0
            while (BlockCipherState.index < data.size) {
                block[0] = (data[BlockCipherState.index] shr 16).toChar()
                block[1] = data[BlockCipherState.index].toChar()
                block[2] = (data[BlockCipherState.index + 1] shr 16).toChar()
                block[3] = data[BlockCipherState.index + 1].toChar()
                BlockCipherState.left = (block[0].code shl 16) + block[1].code
                BlockCipherState.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKey(key)
                for (round in 0 until 16) {
                    BlockCipherState.left = BlockCipherState.left xor key[round]
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left) xor BlockCipherState.right
                    val swap = BlockCipherState.left
                    BlockCipherState.left = BlockCipherState.right
                    BlockCipherState.right = swap
                }
                val last = BlockCipherState.left
                BlockCipherState.left = BlockCipherState.right
                BlockCipherState.right = last
                BlockCipherState.right = last xor key[16]
                BlockCipherState.left = BlockCipherState.left xor key[17]
                block[0] = (BlockCipherState.left ushr 16).toChar()
                block[1] = BlockCipherState.left.toChar()
                block[2] = (BlockCipherState.right ushr 16).toChar()
                block[3] = BlockCipherState.right.toChar()
                BlockCipherState.prepareKey(key)
                out[BlockCipherState.index shl 1] = block[0]
                out[(BlockCipherState.index shl 1) + 1] = block[1]
                out[(BlockCipherState.index shl 1) + 2] = block[2]
                out[(BlockCipherState.index shl 1) + 3] = block[3]
                BlockCipherState.index += 2
            }
            String(out, 0, length)
        }
}
