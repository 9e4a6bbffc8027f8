/*
 * Produces both TextPair strings with a decoder that reverses a substitution over pairs of chars.
 * The decoder treats table as a grid: a char's row is its code divided by gridSize, and its column
 * is its code modulo gridSize. Each pair maps back through table by one of three rules: same
 * column, same row, or rectangle. A final pass then XORs every output char with a fixed constant.
 * Counters and the current pair are kept in DigraphDecodeState and guarded by its lock.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration

class DigraphTextPair : TextPair(
    decode(
        18 - TextUtils.indexOf("", '0'),
        (113 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
        charArrayOf()
    ).intern(),
    decode(
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 84,
        (Color.blue(0) + 40).toByte(),
        charArrayOf()
    ).intern()
) {
    private companion object {
        /**
         * Grid width used as the divisor for rows and the modulus for columns; lookups into table
         * are computed as row times this plus column.
         */
        private var gridSize: Char = '\u0006'
        private var table: CharArray = charArrayOf()

        // Decodes the input two chars at a time through a grid lookup in [table], then removes the XOR mask.
        private fun decode(n: Int, length: Byte, NetworkType: CharArray): String {
            var o: String
            synchronized(DigraphDecodeState.lock) {
                val dragQuery = DigraphTextPair.table
                val resend = DigraphTextPair.gridSize.code
                // n is the output length, and NetworkType must hold at least n chars.
                val testSuite = CharArray(size = n)
                val pairedLength: Int
                // With an odd n the last char has no partner, so it only has length subtracted and
                // pairs cover the first n - 1 chars.
                if (n % 2 != 0) {
                    pairedLength = n - 1
                    testSuite[pairedLength] = (NetworkType[pairedLength].code - length).toChar()
                } else {
                    pairedLength = n
                }
                var decodeString = 0
                // n of 0 or 1 leaves no full pair, so the pair loop is skipped and only the XOR
                // pass runs.
                if (pairedLength > 1) {
                    DigraphDecodeState.index = 0
                    while (DigraphDecodeState.index < pairedLength)
                    {
                        DigraphDecodeState.first = NetworkType[DigraphDecodeState.index]
                        DigraphDecodeState.second = NetworkType[DigraphDecodeState.index + 1]

                        // An identical pair skips the grid and has length subtracted from both
                        // chars.
                        if (DigraphDecodeState.first == DigraphDecodeState.second)
                        {
                            testSuite[DigraphDecodeState.index] = (DigraphDecodeState.first.code - length).toChar()
                            testSuite[DigraphDecodeState.index + 1] = (DigraphDecodeState.second.code - length).toChar()
                        }
                        else
                        {
                            // With a grid width of 6, code 14 gives row 2 and column 2.
                            DigraphDecodeState.firstRow = DigraphDecodeState.first.code / resend
                            DigraphDecodeState.firstColumn = DigraphDecodeState.first.code % resend
                            DigraphDecodeState.secondRow = DigraphDecodeState.second.code / resend
                            DigraphDecodeState.secondColumn = DigraphDecodeState.second.code % resend
                            // Same column: each char moves up one row, and adding resend before %
                            // wraps row 0 to resend - 1 and keeps the operand from going negative.
                            if (DigraphDecodeState.firstColumn == DigraphDecodeState.secondColumn)
                            {
                                DigraphDecodeState.firstRow =
                                    (DigraphDecodeState.firstRow + resend - 1) % resend
                                DigraphDecodeState.secondRow =
                                    (DigraphDecodeState.secondRow + resend - 1) % resend
                                val firstIndex =
                                    DigraphDecodeState.firstRow * resend + DigraphDecodeState.firstColumn
                                val secondIndex =
                                    DigraphDecodeState.secondRow * resend + DigraphDecodeState.secondColumn
                                testSuite[DigraphDecodeState.index] = dragQuery[firstIndex]
                                testSuite[DigraphDecodeState.index + 1] = dragQuery[secondIndex]
                            }
                            else if (DigraphDecodeState.firstRow == DigraphDecodeState.secondRow)
                            {
                                // Same row: each char moves one column left, wrapping column 0 to
                                // resend - 1.
                                DigraphDecodeState.firstColumn =
                                    (DigraphDecodeState.firstColumn + resend - 1) % resend
                                DigraphDecodeState.secondColumn =
                                    (DigraphDecodeState.secondColumn + resend - 1) % resend
                                val firstIndex =
                                    DigraphDecodeState.firstRow * resend + DigraphDecodeState.firstColumn
                                val secondIndex =
                                    DigraphDecodeState.secondRow * resend + DigraphDecodeState.secondColumn
                                testSuite[DigraphDecodeState.index] = dragQuery[firstIndex]
                                testSuite[DigraphDecodeState.index + 1] = dragQuery[secondIndex]
                            }
                            else
                            {
                                // Rectangle: each char keeps its own row and takes the other's
                                // column; with width 6, (1,4) and (3,0) read table at 6 and 22.
                                val isRealLog = DigraphDecodeState.firstRow * resend + DigraphDecodeState.secondColumn
                                val isAvailableLog = DigraphDecodeState.secondRow * resend + DigraphDecodeState.firstColumn
                                testSuite[DigraphDecodeState.index] = dragQuery[isRealLog]
                                testSuite[DigraphDecodeState.index + 1] = dragQuery[isAvailableLog]
                            }
                        }
                        DigraphDecodeState.index += 2
                    }
                }
                // This pass covers all n chars, including an odd tail and identical pairs, and
                // runs only after the grid step.
                while (decodeString < n)
                {
                    testSuite[decodeString] = (testSuite[decodeString].code xor 13722).toChar()
                    decodeString = decodeString + 1
                }
                o = String(testSuite)
            }

            // The string is built inside the lock, and only the return happens outside it.
            return o
        }
    }
}
