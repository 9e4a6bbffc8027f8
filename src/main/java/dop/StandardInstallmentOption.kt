/*
 * Builds an InstallmentOption from fixed DEFAULT values plus a final string argument that the
 * companion's decode rebuilds and interns at construction. decode places char codes on a grid with
 * modulus columns and replaces each pair with chars from the shared table, then XORs every result
 * char with one constant. Its counters and pair fields live in PairDecodeState, so it holds that
 * object's lock for the whole run.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent

class StandardInstallmentOption :
    InstallmentOption(
        SharedProtocol.DEFAULT,
        SharedIofRate.DEFAULT,
        CreditSubscriptionPayment.DEFAULT,
        StandardSimulateValues.DEFAULT,
        arrayOf(
            StandardFirstRetention.DEFAULT,
            StandardSecondRetention.DEFAULT
        ),
        decode(
            TextUtils.indexOf("", "", 0, 0) + 17,
            (76 - KeyEvent.getDeadChar(0, 0)).toByte(),
            charArrayOf()
        ).intern()
    ) {
    companion object {
        /**
         * With modulus 4, a code splits into row code/4 and column code%4.
         */
        private const val modulus = 4
        private var table = charArrayOf()

        // Pair-wise grid substitution over the character table, followed by a constant XOR.
        private fun decode(length: Int, shift: Byte, chars: CharArray): String {
            synchronized(PairDecodeState.lock) {
                val s = table
                val b = CharArray(length)
                // With an odd length, the last char is only shifted down and pairing stops before
                // it; for example, length 5 pairs indices 0-1 and 2-3.
                val sanitizedLength = if (length % 2 != 0) {
                    val last = length - 1
                    b[last] = (chars[last].code - shift).toChar()
                    last
                } else {
                    length
                }
                if (sanitizedLength > 1) {
                    PairDecodeState.index = 0
                    while (PairDecodeState.index < sanitizedLength) {
                        val index = PairDecodeState.index
                        PairDecodeState.first = chars[index]
                        PairDecodeState.second = chars[index + 1]
                        // Equal chars get no grid move, so both are only shifted down.
                        if (PairDecodeState.first == PairDecodeState.second) {
                            b[index] = (PairDecodeState.first.code - shift).toChar()
                            b[index + 1] = (PairDecodeState.second.code - shift).toChar()
                        } else {
                            PairDecodeState.firstRow = PairDecodeState.first.code / modulus
                            PairDecodeState.firstColumn = PairDecodeState.first.code % modulus
                            PairDecodeState.secondRow = PairDecodeState.second.code / modulus
                            PairDecodeState.secondColumn = PairDecodeState.second.code % modulus
                            // Same column: each row moves up one and wraps, so codes 1 and 9 (rows
                            // 0 and 2, column 1) become rows 3 and 1, which gives indices 13 and
                            // 5.
                            if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                                PairDecodeState.firstRow = (PairDecodeState.firstRow + modulus - 1) % modulus
                                PairDecodeState.secondRow = (PairDecodeState.secondRow + modulus - 1) % modulus
                                val firstIndex = PairDecodeState.firstRow * modulus + PairDecodeState.firstColumn
                                val secondIndex = PairDecodeState.secondRow * modulus + PairDecodeState.secondColumn
                                b[index] = s[firstIndex]
                                b[index + 1] = s[secondIndex]
                            } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                                PairDecodeState.firstColumn = (PairDecodeState.firstColumn + modulus - 1) % modulus
                                PairDecodeState.secondColumn = (PairDecodeState.secondColumn + modulus - 1) % modulus
                                val firstIndex = PairDecodeState.firstRow * modulus + PairDecodeState.firstColumn
                                val secondIndex = PairDecodeState.secondRow * modulus + PairDecodeState.secondColumn
                                b[index] = s[firstIndex]
                                b[index + 1] = s[secondIndex]
                            } else {
                                // Otherwise the columns swap: codes 1 and 6 (rows 0 and 1, columns
                                // 1 and 2) give indices 2 and 5.
                                val firstIndex = PairDecodeState.firstRow * modulus + PairDecodeState.secondColumn
                                val secondIndex = PairDecodeState.secondRow * modulus + PairDecodeState.firstColumn
                                b[index] = s[firstIndex]
                                b[index + 1] = s[secondIndex]
                            }
                        }
                        PairDecodeState.index += 2
                    }
                }
                // This pass covers the whole length, so the odd trailing char and equal pairs are
                // XORed as well.
                var rem = 0
                while (rem < length) {
                    b[rem] = (b[rem].code xor 0x359a).toChar()
                    rem++
                }
                val result = String(b)
                return result
            }
        }
    }
}
