/*
 * Holds feedback-screen text, rating ranges and an optional image read by Gson through each
 * annotation's JSON key, plus a private routine that turns encoded int arrays into strings. That
 * routine runs sixteen rounds per pair of ints with a fixed key and shared BlockCipher state, so
 * it holds that object's lock.
 */
package itau.com.avimessenger.feature.feedback.model.response

import crypto.BlockCipher
import com.google.gson.annotations.SerializedName

/**
 * The JSON key accessibilityText fills thanksSubtitleAccessibilityText, and image is the only
 * nullable field.
 */
data class ResponseJsonTags(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("subtitle") val subtitle: String,
    @field:SerializedName("rateGradeRange") val rateGradeRange: List<ResponseTags>,
    @field:SerializedName("thanksTitle") val thanksTitle: String,
    @field:SerializedName("thanksSubtitle") val thanksSubtitle: String,
    @field:SerializedName("accessibilityText") val thanksSubtitleAccessibilityText: String,
    @field:SerializedName("image") val image: String?
) {
    companion object {
        /**
         * Key words 0 to 15 feed one round each, and words 16 and 17 are mixed in after the last
         * round.
         */
        private val TEXT_KEY = intArrayOf(
            -520360603, -1601652704, -1426789110, 558160257, -759813266,
            -2069329507, -1839688533, 1827396536, -1521349463, -1813071509,
            -730023468, -2023292348, 565241823, 1845560884, 1726528981,
            -1673716735, -938109708, -1796224727
        )

        // Decodes an encoded int array into a string of the given length.
        private fun decode(value: IntArray, decodedSize: Int): String {
            // BlockCipher.index, left and right are shared fields, so the lock keeps concurrent
            // decodes from overwriting each other.
            synchronized(BlockCipher.lock) {
                val keyPart = CharArray(2 shl 1)
                // Each int yields two chars, and each pass reads value[index + 1], so value.size
                // must be even.
                val cArr = CharArray(value.size shl 1)
                // reverseKey works on this copy, so TEXT_KEY stays the same across calls.
                val localTextKey = TEXT_KEY.clone()
                BlockCipher.index = 0
                while (BlockCipher.index < value.size) {
                    keyPart[0] = (value[BlockCipher.index] shr 16).toChar()
                    keyPart[1] = value[BlockCipher.index].toChar()
                    keyPart[2] = (value[BlockCipher.index + 1] shr 16).toChar()
                    keyPart[3] = value[BlockCipher.index + 1].toChar()
                    // Rejoining the two halves rebuilds the original int, so left holds
                    // value[index] and right holds value[index + 1].
                    BlockCipher.left = (keyPart[0].toInt() shl 16) + keyPart[1].toInt()
                    BlockCipher.right = (keyPart[2].toInt() shl 16) + keyPart[3].toInt()
                    BlockCipher.reverseKey(localTextKey)
                    for (i in 0 until 16) {
                        BlockCipher.left = BlockCipher.left xor localTextKey[i]
                        BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left) xor BlockCipher.right
                        // swap
                        val temp = BlockCipher.left
                        BlockCipher.left = BlockCipher.right
                        BlockCipher.right = temp
                    }
                    // swap
                    val temp = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = temp
                    BlockCipher.right = BlockCipher.right xor localTextKey[16]
                    BlockCipher.left = BlockCipher.left xor localTextKey[17]
                    val text = BlockCipher.left
                    val text2 =BlockCipher.right
                    keyPart[0] = (text ushr 16).toChar()
                    keyPart[1] = text.toChar()
                    keyPart[2] = (text2 ushr 16).toChar()
                    keyPart[3] = text2.toChar()
                    BlockCipher.reverseKey(localTextKey)
                    // The block that starts at int 2 writes chars 4 to 7.
                    val index = BlockCipher.index shl 1
                    cArr[index] = keyPart[0]
                    cArr[index + 1] = keyPart[1]
                    cArr[index + 2] = keyPart[2]
                    cArr[index + 3] = keyPart[3]
                    BlockCipher.index += 2
                }
                // decodedSize must not exceed twice value.size.
                return String(cArr, 0, decodedSize)
            }
        }
    }
}
