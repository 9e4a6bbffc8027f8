/*
 * Builds a credit configuration from fixed default collaborators and one string that is decoded
 * when the class loads. The decoder takes the input two characters at a time and maps each pair
 * through a square lookup grid. It then XORs every output character with a fixed mask. All scratch
 * state lives in the shared PairDecoderState object, so each decode runs under its lock.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

class DefaultCreditConfiguration : CreditConfiguration(
    DefaultProtocolResponse,
    DefaultIofRate,
    CreditSubscriptionPayment.INSTANCE,
    CreditSimulateResponse,
    arrayOf<RetentionAmount>(DefaultRetentionAmount),
    decode(
        19 - TextUtils.indexOf("", ""),
        ((ViewConfiguration.getPressedStateDuration() shr 16) + 70).toByte(),
        charArrayOf()
    ).intern()
) {
    companion object {
        /**
         * Side length of the square grid, where table is read row-major as size*size entries.
         */
        private var gridSize = '\u0004'
        private var table = charArrayOf()

        // Decodes a string stored as character pairs looked up in a square table
        private inline fun decode(length: Int, shift: Byte, data: CharArray): String {
            synchronized(PairDecoderState.lock) {
                val lookup = table
                val size = gridSize.code
                val result = CharArray(length)
                val pairedLength: Int
                // With an odd length, the trailing character has no partner, so it is only shifted
                // and never looked up.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    result[pairedLength] = (data[pairedLength].code - shift).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    with(PairDecoderState) {
                        index = 0
                        while (index < pairedLength) {
                            first = data[index].code
                            second = data[index + 1].code
                            // Identical codes have no distinct pair of grid cells, so both are
                            // just shifted.
                            if (first == second) {
                                result[index] = (first - shift).toChar()
                                result[index + 1] = (second - shift).toChar()
                            } else {
                                firstRow = first / size
                                firstColumn = first % size
                                secondRow = second / size
                                secondColumn = second % size
                                // In the same column, each character takes the cell one row up,
                                // wrapping, so with size 4 row 0 becomes row 3.
                                if (firstColumn == secondColumn) {
                                    firstRow = (firstRow + size - 1) % size
                                    secondRow = (secondRow + size - 1) % size
                                    result[index] = lookup[firstRow * size + firstColumn]
                                    result[index + 1] = lookup[secondRow * size + secondColumn]
                                } else if (firstRow == secondRow) {
                                    // In the same row, each character takes the cell one column
                                    // left, wrapping. For example, codes 5 and 6 with size 4 sit
                                    // at row 1, columns 1 and 2, and yield lookup[4] and
                                    // lookup[5].
                                    firstColumn = (firstColumn + size - 1) % size
                                    secondColumn = (secondColumn + size - 1) % size
                                    result[index] = lookup[firstRow * size + firstColumn]
                                    result[index + 1] = lookup[secondRow * size + secondColumn]
                                } else {
                                    // Otherwise the two cells are opposite corners of a rectangle,
                                    // so they swap columns and keep their rows.
                                    result[index] = lookup[firstRow * size + secondColumn]
                                    result[index + 1] = lookup[secondRow * size + firstColumn]
                                }
                            }
                            index += 2
                        }
                    }
                }
                // The XOR covers the full length, including the unpaired last character.
                for (i in 0 until length) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                return String(result)
            }
        }
    }
}
