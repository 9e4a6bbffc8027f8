/*
 * Declares a KeyedEntry whose two constructor strings come from the companion's decode. decode
 * takes the ints two at a time as 64-bit blocks: it splits each block into four 16-bit chars,
 * rejoins them as the left and right halves in CipherState, and runs 16 rounds of key XOR and
 * CipherState.roundFunction. It then undoes the last swap, XORs the halves with schedule words 16
 * and 17, and writes four output chars. The round state lives in CipherState, shared with
 * ProgressViewOffset, so the whole loop runs under CipherState.lock.
 */
package dop

import android.graphics.Color
import android.view.ViewConfiguration

/**
 * These arguments are evaluated before the object exists, through the companion decode; touch slop
 * shifted right 8 adds 0 for any slop below 256.
 */
class ProgressViewEndTarget : KeyedEntry(
    decode(IntArray(0), 19 + (ViewConfiguration.getTouchSlop() shr 8)).intern(),
    decode(IntArray(0), 63 - Color.alpha(0)).intern()
) {

    companion object {

        /**
         * decode works on a clone of this array, so whatever reorderKeys does to its argument
         * never reaches the stored schedule. Indices 0..17 are read, so the schedule needs at
         * least 18 entries.
         */
        private var keySchedule = IntArray(0)

        /***
         * Decrypts the input in 64-bit blocks with a 16-round Feistel cipher
         * and keeps the first resultLength chars.
         *
         * @param inputArray encrypted blocks, two ints per block
         * @param resultLength length of the returned string
         */
        @JvmStatic
        private fun decode(
            inputArray: IntArray,
            resultLength: Int
        ): String {
            synchronized(CipherState.lock) {
                val charArray = CharArray(4)
                val charArray2 = CharArray(inputArray.size shl 1)
                val intArray = keySchedule.clone()
                CipherState.index = 0
                // Each pass consumes inputArray[index] and inputArray[index + 1], so the input
                // size must be even.
                while (CipherState.index < inputArray.size) {
                    charArray[0] = (inputArray[CipherState.index] shr 16).toChar()
                    charArray[1] = inputArray[CipherState.index].toChar()
                    charArray[2] = (inputArray[CipherState.index + 1] shr 16).toChar()
                    charArray[3] = inputArray[CipherState.index + 1].toChar()
                    // Splitting and rejoining gives back the original int: 0x12345678 becomes the
                    // chars 0x1234 and 0x5678 and then 0x12345678 again.
                    CipherState.left = (charArray[0].toInt() shl 16) + charArray[1].toInt()
                    CipherState.right = (charArray[2].toInt() shl 16) + charArray[3].toInt()
                    CipherState.reorderKeys(intArray)
                    var index = 0
                    while (index < 16) {
                        CipherState.left = CipherState.left xor intArray[index]
                        CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                        val mono4 = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = mono4
                        index++
                    }
                    // This swap undoes the one made at the end of round 16, before the two halves
                    // are XORed with the last two schedule words.
                    val mono5 = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = mono5
                    CipherState.right = CipherState.right xor intArray[16]
                    CipherState.left = CipherState.left xor intArray[17]
                    // ushr treats the high half as unsigned, so a negative half does not carry
                    // sign bits into the char.
                    charArray[0] = (CipherState.left ushr 16).toChar()
                    charArray[1] = CipherState.left.toChar()
                    charArray[2] = (CipherState.right ushr 16).toChar()
                    charArray[3] = CipherState.right.toChar()
                    CipherState.reorderKeys(intArray)
                    // index advances by 2 per block while each block yields 4 chars, so the output
                    // offset is index * 2; the block at index 2 fills chars 4..7.
                    charArray2[CipherState.index shl 1] = charArray[0]
                    charArray2[(CipherState.index shl 1) + 1] = charArray[1]
                    charArray2[(CipherState.index shl 1) + 2] = charArray[2]
                    charArray2[(CipherState.index shl 1) + 3] = charArray[3]
                    CipherState.index += 2
                }
                return String(charArray2, 0, resultLength)
            }
        }


    }

}
