/*
 * Builds the two login-type strings when the object loads, by running decodeBlocks over packed int
 * arrays and keeping the first length chars of each result. decodeBlocks copies baseKey and passes
 * the copy to CipherState.expandKey around every block. It keeps the two block halves in
 * CipherState fields, so the whole pass runs under CipherState.lock.
 */
package br.com.nornetro.entity.api

import android.graphics.Color
import android.view.ViewConfiguration
import dop.CipherState

object LoginType {
    private var baseKey: IntArray = intArrayOf()
    private var counterBase = 1
    private var counterState = 0

    @JvmField
    val WITH_TOUCH_ID: String
    @JvmField
    val WITH_PIN: String

    init {
        // Color.alpha(0) is 0, so seven chars are kept.
        WITH_TOUCH_ID = decodeBlocks(intArrayOf(), length = Color.alpha(0) + 7).intern()
        WITH_PIN = decodeBlocks(intArrayOf(), length = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern()
        // Counter bookkeeping; the branch below is never taken.
        val step = counterBase + 89
        counterState = step % 128
        if ((if (step % 2 != 0) 33 else 13) == 33) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    // Decodes pairs of 32-bit words with a 16-round Feistel cipher.
    private fun decodeBlocks(src: IntArray, length: Int): String {
        return synchronized(CipherState.lock) {
            val shortBuf = CharArray(4)
            // Each pair of ints yields four chars, so the output is twice src.size. src needs an
            // even size because every pass also reads index + 1.
            val output = CharArray(src.size shl 1)
            // Working on a copy keeps expandKey's changes away from baseKey, so each call starts
            // from the same key. At least 18 entries are needed, since key[16] and key[17] are
            // read.
            val key = baseKey.copyOf()
            CipherState.index = 0
            while (CipherState.index < src.size) {
                // Each int is split into its high and low 16 bits and then rebuilt: 0x12345678
                // becomes the chars 0x1234 and 0x5678, and left is again 0x12345678.
                shortBuf[0] = (src[CipherState.index] ushr 16).toChar()
                shortBuf[1] = src[CipherState.index].toChar()
                shortBuf[2] = (src[CipherState.index + 1] ushr 16).toChar()
                shortBuf[3] = src[CipherState.index + 1].toChar()
                CipherState.left = (shortBuf[0].toInt() shl 16) + shortBuf[1].toInt()
                CipherState.right = (shortBuf[2].toInt() shl 16) + shortBuf[3].toInt()
                CipherState.expandKey(key)

                var round = 0
                while (round < 16) {
                    CipherState.left = CipherState.left xor key[round]
                    CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right

                    val temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp
                    round++
                }

                // This undoes the swap from the last round before key[16] and key[17] are applied
                // to the halves.
                val temp = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = temp

                CipherState.right = CipherState.right xor key[16]
                CipherState.left = CipherState.left xor key[17]

                val finalLeft = CipherState.left
                val finalRight = CipherState.right
                shortBuf[0] = (CipherState.left ushr 16).toChar()
                shortBuf[1] = CipherState.left.toChar()
                shortBuf[2] = (CipherState.right ushr 16).toChar()
                shortBuf[3] = CipherState.right.toChar()

                CipherState.expandKey(key)
                // Chars are written at twice the int index, so the pair starting at index 2 fills
                // output[4] through output[7].
                output[CipherState.index shl 1] = shortBuf[0]
                output[(CipherState.index shl 1) + 1] = shortBuf[1]
                output[(CipherState.index shl 1) + 2] = shortBuf[2]
                output[(CipherState.index shl 1) + 3] = shortBuf[3]

                CipherState.index += 2
            }
            // Chars past length are dropped, and length must not exceed output.size.
            String(output, 0, length)
        }
    }
}
