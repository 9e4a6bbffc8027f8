/*
 * A StringPair whose two strings are produced when an instance is constructed, by a private
 * decoder in the companion. Each constructor argument computes a length and a byte offset from
 * Android calls, decodes the given chars and interns the result. The decoder keeps its loop index
 * and the current pair's chars, rows and columns in PairCipherState's static fields. It therefore
 * holds PairCipherState.lock for the whole run, so any other decoder that uses the same lock
 * cannot interleave with it.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

/**
 * Both strings are decoded again for every new instance, and intern makes equal results share one
 * String object.
 */
class TableDecodedStringPair : StringPair(
    decode(19 - TextUtils.getCapsMode("", 0, 0), (14 + TextUtils.indexOf("", "", 0)).toByte(), charArrayOf()).intern(),
    decode(67 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (2 - TextUtils.getTrimmedLength("")).toByte(), charArrayOf()).intern()){
    companion object {
        /**
         * Lookup table read row by row, tableWidth chars per row; decode reads it at row * width +
         * column.
         */
        private var table: CharArray = charArrayOf()

        /**
         * Its char code, 6, is both the row width and the modulus for wrapping rows and columns.
         */
        private var tableWidth: Char = '\u0006'

        // Decodes character pairs through a square lookup table, then removes a fixed XOR mask
        private fun decode(stInt: Int, offsetValueInByte: Byte, pixels: CharArray): String {
            synchronized(PairCipherState.lock) {
                val encodedArrayInput = table
                val modValueForEachPixelComp: Int = tableWidth.code
                // The output has exactly stInt chars, so pixels must hold at least stInt chars.
                val byteArray = CharArray(stInt)
                var rawASCIIFactor = stInt
                // An odd length leaves one unpaired char. It is handled first, by subtracting the
                // offset, and the pair loop stops before it. Example: stInt 5 decodes chars 0 to 3
                // as two pairs and char 4 on its own.
                if (rawASCIIFactor % 2 != 0) {
                    rawASCIIFactor--
                    byteArray[rawASCIIFactor] = (pixels[rawASCIIFactor].code - offsetValueInByte).toChar()
                }
                // With fewer than two chars there is no pair to decode.
                if (rawASCIIFactor > 1) {
                    PairCipherState.index = 0
                    while (PairCipherState.index < rawASCIIFactor) {
                        PairCipherState.first =
                            pixels[PairCipherState.index]
                        PairCipherState.second =
                            pixels[PairCipherState.index + 1]
                        // A doubled char is not looked up in the table; both copies just lose the
                        // offset.
                        if (PairCipherState.first == PairCipherState.second) {
                            byteArray[PairCipherState.index] =
                                (PairCipherState.first.code - offsetValueInByte).toChar()
                            byteArray[PairCipherState.index + 1] =
                                (PairCipherState.second.code - offsetValueInByte).toChar()
                        } else {
                            // Each char code splits into row = code / width and column = code %
                            // width. With width 6, code 14 gives row 2, column 2.
                            PairCipherState.firstRow =
                                PairCipherState.first.code / modValueForEachPixelComp
                            PairCipherState.firstColumn =
                                PairCipherState.first.code % modValueForEachPixelComp
                            PairCipherState.secondRow =
                                PairCipherState.second.code / modValueForEachPixelComp
                            PairCipherState.secondColumn =
                                PairCipherState.second.code % modValueForEachPixelComp
                            // Same column: both rows move up by one and wrap around. With width 6,
                            // row 0 becomes (0 + 5) % 6 = 5, and row 1 becomes 0.
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                PairCipherState.firstRow =
                                    (PairCipherState.firstRow + modValueForEachPixelComp - 1) % modValueForEachPixelComp
                                PairCipherState.secondRow =
                                    (PairCipherState.secondRow + modValueForEachPixelComp - 1) % modValueForEachPixelComp
                                val firstIndex =
                                    PairCipherState.firstRow * modValueForEachPixelComp + PairCipherState.firstColumn
                                val secondIndex =
                                    PairCipherState.secondRow * modValueForEachPixelComp + PairCipherState.secondColumn
                                byteArray[PairCipherState.index] =
                                    encodedArrayInput[firstIndex]
                                byteArray[PairCipherState.index + 1] =
                                    encodedArrayInput[secondIndex]
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                // Same row: both columns move left by one, wrapping the same way
                                // as the rows above.
                                PairCipherState.firstColumn =
                                    (PairCipherState.firstColumn + modValueForEachPixelComp - 1) % modValueForEachPixelComp
                                PairCipherState.secondColumn =
                                    (PairCipherState.secondColumn + modValueForEachPixelComp - 1) % modValueForEachPixelComp
                                val firstIndex =
                                    PairCipherState.firstRow * modValueForEachPixelComp + PairCipherState.firstColumn
                                val secondIndex =
                                    PairCipherState.secondRow * modValueForEachPixelComp + PairCipherState.secondColumn
                                byteArray[PairCipherState.index] =
                                    encodedArrayInput[firstIndex]
                                byteArray[PairCipherState.index + 1] =
                                    encodedArrayInput[secondIndex]
                            } else {
                                // Otherwise each char keeps its own row and takes the other char's
                                // column. Codes 8 (row 1, column 2) and 16 (row 2, column 4) read
                                // table[10] and table[14].
                                val firstIndex =
                                    PairCipherState.firstRow * modValueForEachPixelComp + PairCipherState.secondColumn
                                val secondIndex =
                                    PairCipherState.secondRow * modValueForEachPixelComp + PairCipherState.firstColumn
                                byteArray[PairCipherState.index] =
                                    encodedArrayInput[firstIndex]
                                byteArray[PairCipherState.index + 1] =
                                    encodedArrayInput[secondIndex]
                            }
                        }
                        // Advance past the whole pair, since both chars were written.
                        PairCipherState.index += 2
                    }
                }
                // The mask is applied to every output char, including the unpaired tail, and only
                // after all table lookups are done.
                for (index in 0 until stInt) {
                    byteArray[index] = (byteArray[index].code xor 0x359a).toChar()
                }
                return String(byteArray)
            }
        }

    }
}
