/*
 * Builds a KeyValue from two strings that a grid substitution routine produces and that are then
 * interned. The routine works on pairs of chars over a grid gridWidth columns wide, then XORs
 * every output char with 0x359a. Its pair state lives in PairCipherState and is guarded by that
 * object's lock.
 */
package crypto

import android.text.TextUtils
import android.view.ViewConfiguration

class PresetKeyValue : KeyValue(
    decode(
        19 - (ViewConfiguration.getJumpTapTimeout() shr 16),
        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 84).toByte(),
        charArrayOf()
    ).intern(),
    decode(
        (ViewConfiguration.getFadingEdgeLength() shr 16) + 50,
        (TextUtils.indexOf("", '0', 0, 0) + 26).toByte(),
        charArrayOf()
    ).intern()
) {
    companion object {
        /**
         * Used as a number through .code, here 5, giving the row width for grid lookups.
         */
        private var gridWidth = '\u0005'
        private var grid: CharArray = charArrayOf()

        // Decodes an obfuscated string with a pairwise grid substitution followed by a fixed XOR.
        private fun decode(length: Int, key: Byte, input: CharArray): String {
            return synchronized(PairCipherState.lock) {
                val table = grid
                val width = gridWidth
                val out = CharArray(length)
                val pairedLength: Int
                // An odd length leaves its last char outside the pairs, and that char only has key
                // subtracted. Length 1 gives pairedLength 0 and skips the pair loop, and a
                // negative length throws at CharArray.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    out[pairedLength] = (input[pairedLength].code - key).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    PairCipherState.position = 0
                    while (PairCipherState.position < pairedLength) {
                        PairCipherState.first = input[PairCipherState.position]
                        PairCipherState.second = input[PairCipherState.position + 1]
                        // Equal chars in a pair are not looked up in the grid; both just have key
                        // subtracted.
                        if (PairCipherState.first == PairCipherState.second) {
                            out[PairCipherState.position] = (PairCipherState.first.code - key).toChar()
                            out[PairCipherState.position + 1] = (PairCipherState.second.code - key).toChar()
                        } else {
                            // Each char code splits into a row and a column. With width 5, code 7
                            // is row 1 column 2 and code 12 is row 2 column 2.
                            PairCipherState.firstRow = PairCipherState.first.code / width.code
                            PairCipherState.firstColumn = PairCipherState.first.code % width.code
                            PairCipherState.secondRow = PairCipherState.second.code / width.code
                            PairCipherState.secondColumn = PairCipherState.second.code % width.code
                            // Same column moves both rows up one with wrap-around, so the pair 7
                            // and 12 reads grid indices 2 and 7.
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                PairCipherState.firstRow = (PairCipherState.firstRow + width.code - 1) % width.code
                                PairCipherState.secondRow = (PairCipherState.secondRow + width.code - 1) % width.code
                                val firstIndex = PairCipherState.firstRow * width.code + PairCipherState.firstColumn
                                val secondIndex = PairCipherState.secondRow * width.code + PairCipherState.secondColumn
                                out[PairCipherState.position] = table[firstIndex]
                                out[PairCipherState.position + 1] = table[secondIndex]
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                PairCipherState.firstColumn = (PairCipherState.firstColumn + width.code - 1) % width.code
                                PairCipherState.secondColumn = (PairCipherState.secondColumn + width.code - 1) % width.code
                                val firstIndex = PairCipherState.firstRow * width.code + PairCipherState.firstColumn
                                val secondIndex = PairCipherState.secondRow * width.code + PairCipherState.secondColumn
                                out[PairCipherState.position] = table[firstIndex]
                                out[PairCipherState.position + 1] = table[secondIndex]
                            } else {
                                val firstIndex = PairCipherState.firstRow * width.code + PairCipherState.secondColumn
                                val secondIndex = PairCipherState.secondRow * width.code + PairCipherState.firstColumn
                                out[PairCipherState.position] = table[firstIndex]
                                out[PairCipherState.position + 1] = table[secondIndex]
                            }
                        }
                        PairCipherState.position += 2
                    }
                }
                // The XOR runs after the pair step over every position, including those that only
                // had key subtracted.
                for (k in 0 until length) {
                    out[k] = (out[k].code xor 0x359a).toChar()
                }
                String(out)
            }
        }
    }
}
