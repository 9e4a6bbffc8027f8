/*
 * Builds a fixed StringPair whose two strings are each decoded from an int array by a block
 * cipher, cut to a length computed from an Android platform call, then interned. decode runs under
 * CipherState.lock because it keeps its block halves and loop index in CipherState's shared
 * fields. It copies the companion keyWords as the round key and passes that copy to shuffleKey
 * before and after each block.
 */
package dop

import android.text.TextUtils

class FixedStringPair :
    StringPair((decode(intArrayOf(), 19 - TextUtils.getCapsMode("", 0, 0))).intern(), (decode(intArrayOf(), 93 - android.os.Process.getGidForName("")))
        .intern()) {

    internal companion object {

        private val keyWords = intArrayOf()

        // Decrypts chars packed two per int, one 64-bit block at a time, with a 16-round Feistel cipher.
        private fun decode(keyWords: IntArray, num: Int): String {
            return synchronized(CipherState.lock) {
                CharArray(4).run {
                    var index: Int
                    var out: Int
                    val s = CharArray(keyWords.size shl 1)

                    // The parameter keyWords shadows the companion field: the parameter holds the
                    // enciphered data, and the companion array, copied here, supplies the round
                    // keys.
                    val keyWordsClone = this@Companion.keyWords.clone()
                    CipherState.index = 0

                    while (CipherState.index < keyWords.size) {
                        // Each int holds two chars, high 16 bits first, and the code below
                        // rebuilds the int from them; for example, 0x00410042 splits into 0x41 and
                        // 0x42 and rebuilds as 0x00410042.
                        this[0] = (keyWords[CipherState.index] shr 16).toChar()
                        this[1] = keyWords[CipherState.index].toChar()
                        this[2] = (keyWords[1 + CipherState.index] shr 16).toChar()
                        this[3] = keyWords[1 + CipherState.index].toChar()

                        CipherState.left = (this[0].code shl 16) + this[1].code
                        CipherState.right = (this[2].code shl 16) + this[3].code

                        CipherState.shuffleKey(keyWordsClone)
                        index = 0
                        while (index < 16) {
                            CipherState.left = CipherState.left xor keyWordsClone[index]
                            CipherState.right = CipherState.feistel(CipherState.left) xor CipherState.right
                            out = CipherState.left
                            CipherState.left = CipherState.right
                            CipherState.right = out
                            index++
                        }
                        // Undoes the swap left by the last round, then mixes in key words 16 and
                        // 17.
                        out = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = out
                        CipherState.right = out xor keyWordsClone[16]
                        CipherState.left = CipherState.left xor keyWordsClone[17]

                        this[0] = (CipherState.left ushr 16).toChar()
                        this[1] = CipherState.left.toChar()
                        this[2] = (CipherState.right ushr 16).toChar()
                        this[3] = CipherState.right.toChar()

                        CipherState.shuffleKey(keyWordsClone)
                        s[CipherState.index shl 1] = this[0]
                        s[1 + (CipherState.index shl 1)] = this[1]
                        s[2 + (CipherState.index shl 1)] = this[2]
                        s[3 + (CipherState.index shl 1)] = this[3]

                        CipherState.index += 2
                    }
                    // Only the first num chars are kept; a num larger than the array size throws.
                    String(s, 0, num)
                }
            }
        }
    }
}
