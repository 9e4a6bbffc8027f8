package dop

import android.graphics.Color
import android.os.Process
import android.view.KeyEvent
import android.view.View

class CipherText : Cancelable(
    decodeString(19 - KeyEvent.getDeadChar(0, 0), (Process.myPid() shr 22).toByte(), charArrayOf()).intern(),
    decodeString(Color.argb(0, 0, 0, 0) + 90, (59 - View.combineMeasuredStates(0, 0)).toByte(), charArrayOf()).intern()
) {

    companion object {
        private val alphabet = charArrayOf()
        private const val alphabetSize = 6

        // Decodes pairs of characters through the lookup table, then xors every character.
        private fun decodeString(length: Int, offset: Byte, input: CharArray): String {
            synchronized(DecodeState.lock) {
                val size = alphabetSize
                val result = CharArray(length)
                val len: Int
                if (length % 2 != 0) {
                    len = length - 1
                    result[len] = (input[len].code - offset).toChar()
                } else {
                    len = length
                }

                if (len > 1) {
                    with(DecodeState) {
                        index = 0
                        while (index < len) {
                            charA = input[index].code
                            charB = input[index + 1].code

                            if (charA == charB) {
                                result[index] = (charA - offset).toChar()
                                result[index + 1] = (charB - offset).toChar()
                            } else {
                                rowA = charA / size
                                colA = charA % size
                                rowB = charB / size
                                colB = charB % size

                                when {
                                    colA == colB -> {
                                        rowA = (rowA + size - 1) % size
                                        rowB = (rowB + size - 1) % size
                                        val firstIdx = rowA * size + colA
                                        val secondIdx = rowB * size + colB
                                        result[index] = alphabet[firstIdx]
                                        result[index + 1] = alphabet[secondIdx]
                                    }

                                    rowA == rowB -> {
                                        colA = (colA + size - 1) % size
                                        colB = (colB + size - 1) % size
                                        val firstIdx = rowA * size + colA
                                        val secondIdx = rowB * size + colB
                                        result[index] = alphabet[firstIdx]
                                        result[index + 1] = alphabet[secondIdx]
                                    }

                                    else -> {
                                        val firstIdx = rowA * size + colB
                                        val secondIdx = rowB * size + colA
                                        result[index] = alphabet[firstIdx]
                                        result[index + 1] = alphabet[secondIdx]
                                    }
                                }
                            }
                            index += 2
                        }
                    }
                }
                for (i in 0 until length) result[i] = (result[i].code xor 0x359a).toChar()
                return String(result)
            }
        }
    }

}
