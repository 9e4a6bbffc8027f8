/*
 * Declares a CreditConfiguration built from fixed component objects, a one-element array and a
 * name produced by the companion decoder. The decoder walks the input two characters at a time. It
 * splits each character code into a row and column of a square grid gridSize wide. A pair is then
 * moved back one step along a shared column or row, or swapped across columns otherwise. Finally
 * every output character is XORed with a fixed mask. All the working state lives in
 * PairTableCipher and is guarded by its lock.
 */
package dop

import android.view.ViewConfiguration

class PerformAccessibilityActionForItem: CreditConfiguration(DefaultProtocolResponse, DefaultRateComponent, CreditSubscriptionPayment, AnticipationBalanceFlagResponse, arrayOf(AnalyticsRuleException), decodeString(9 + ViewConfiguration.getMaximumFlingVelocity().shr(16), (95 - ViewConfiguration.getEdgeSlop().shr(16)).toByte(), charArrayOf()).intern()
) {
    companion object {
        /**
         * Width of the grid: row is code / 3 and column is code % 3, so code 7 gives row 2, column
         * 1.
         */
        private var gridSize  = 3.toChar()
        private var table = charArrayOf()
        private fun decodeString(
            i: Int,
            b: Byte,
            cs: CharArray
        ): String {
            synchronized(PairTableCipher.lock) {
                val cs1 = table
                val i1 = gridSize.toInt()
                val cs2 = CharArray(i)
                var i2 = i
                // An odd length leaves a last character with no partner. That character is only
                // shifted down by b, and i2 becomes the even length the pair loop covers; for
                // example, i = 9 gives i2 = 8 and cs2[8] = cs[8] - b.
                if (i % 2 != 0) {
                    i2 = i - 1
                    cs2[i2] = (cs[i2].code - b).toChar()
                }
                if (i2 > 1) {
                    PairTableCipher.position = 0
                    while (PairTableCipher.position < i2) {
                        PairTableCipher.first = cs[PairTableCipher.position]
                        PairTableCipher.second = cs[PairTableCipher.position + 1]
                        // Identical characters in a pair bypass the grid, and each is just shifted
                        // down by b.
                        if (PairTableCipher.first == PairTableCipher.second) {
                            cs2[PairTableCipher.position] = (PairTableCipher.first.code - b).toChar()
                            cs2[PairTableCipher.position + 1] = (PairTableCipher.second.code - b).toChar()
                        } else {
                            PairTableCipher.firstRow = PairTableCipher.first.code / i1
                            PairTableCipher.firstColumn = PairTableCipher.first.code % i1
                            PairTableCipher.secondRow = PairTableCipher.second.code / i1
                            PairTableCipher.secondColumn = PairTableCipher.second.code % i1
                            // When both characters share a column, each row moves up one and
                            // wraps. With a width of 3, row 0 becomes (0 + 3 - 1) % 3 = 2.
                            if (PairTableCipher.firstColumn == PairTableCipher.secondColumn) {
                                PairTableCipher.firstRow = (PairTableCipher.firstRow + i1 - 1) % i1
                                PairTableCipher.secondRow = (PairTableCipher.secondRow + i1 - 1) % i1
                                val i3 = PairTableCipher.firstRow * i1 + PairTableCipher.firstColumn
                                val i4 = PairTableCipher.secondRow * i1 + PairTableCipher.secondColumn
                                cs2[PairTableCipher.position] = cs1[i3]
                                cs2[PairTableCipher.position + 1] = cs1[i4]
                            } else if (PairTableCipher.firstRow == PairTableCipher.secondRow) {
                                PairTableCipher.firstColumn = (PairTableCipher.firstColumn + i1 - 1) % i1
                                PairTableCipher.secondColumn = (PairTableCipher.secondColumn + i1 - 1) % i1
                                val i3 = PairTableCipher.firstRow * i1 + PairTableCipher.firstColumn
                                val i4 = PairTableCipher.secondRow * i1 + PairTableCipher.secondColumn
                                cs2[PairTableCipher.position] = cs1[i3]
                                cs2[PairTableCipher.position + 1] = cs1[i4]
                            } else {
                                val i3 = PairTableCipher.firstRow * i1 + PairTableCipher.secondColumn
                                val i4 = PairTableCipher.secondRow * i1 + PairTableCipher.firstColumn
                                cs2[PairTableCipher.position] = cs1[i3]
                                cs2[PairTableCipher.position + 1] = cs1[i4]
                            }
                        }
                        PairTableCipher.position += 2
                    }
                }

                // The XOR pass covers all i characters, including the odd tail and the outputs
                // from identical pairs.
                for (i5 in 0 until i) {
                    cs2[i5] = (cs2[i5].code xor 13722).toChar()
                }
                return String(cs2)
            }
        }
    }
}
