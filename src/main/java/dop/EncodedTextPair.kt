/*
 * Builds a TextPair from two strings that a private decoder produces and interns. The decoder
 * works on pairs of chars against a grid stored in alphabet, with modulus as its width, and keeps
 * its working fields in the shared PairCipherState under that object's lock. After the pair step,
 * every char is XORed with one constant.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class EncodedTextPair : TextPair(
    decode(
        TextUtils.lastIndexOf("", '0', 0, 0) + 20,
        (ExpandableListView.getPackedPositionChild(0L) + 120).toByte(),
        CharArray(0)
    ).intern(),
    decode(
        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 67,
        (TextUtils.getCapsMode("", 0, 0) + 21).toByte(),
        CharArray(0)
    ).intern()
) {
    companion object {
        private var alphabet = CharArray(0)
        private var modulus: Char = 6.toChar()
        private fun decode(length: Int, offset: Byte, cipher: CharArray): String = synchronized(PairCipherState.lock) {
            val alph = alphabet
            val mod = modulus.code
            val plain = CharArray(length)
            var n = length
            // With an odd length the final char has no partner, so it only has offset subtracted,
            // and the pair loop stops before it.
            if (n % 2 != 0) {
                n--
                plain[n] = (cipher[n].code - offset).toChar()
            }
            if (n > 1) {
                PairCipherState.index = 0
                while (PairCipherState.index < n) {
                    PairCipherState.charA = cipher[PairCipherState.index]
                    PairCipherState.charB = cipher[PairCipherState.index + 1]
                    // Identical chars can't form a grid pair, so both just have offset subtracted.
                    if (PairCipherState.charA == PairCipherState.charB) {
                        plain[PairCipherState.index] = (PairCipherState.charA.code - offset).toChar()
                        plain[PairCipherState.index + 1] = (PairCipherState.charB.code - offset).toChar()
                    } else {
                        // Each char code splits into a row, code / mod, and a column, code % mod;
                        // with mod 6, code 14 is row 2, column 2.
                        PairCipherState.rowA = PairCipherState.charA.code / mod
                        PairCipherState.colA = PairCipherState.charA.code % mod
                        PairCipherState.rowB = PairCipherState.charB.code / mod
                        PairCipherState.colB = PairCipherState.charB.code % mod
                        // In the same column, each row moves up one with wraparound, so codes 14
                        // and 20 (rows 2 and 3) read alphabet at 8 and 14.
                        if (PairCipherState.colA == PairCipherState.colB) {
                            PairCipherState.rowA = (PairCipherState.rowA + mod - 1) % mod
                            PairCipherState.rowB = (PairCipherState.rowB + mod - 1) % mod
                            val aIdx = PairCipherState.rowA * mod + PairCipherState.colA
                            val bIdx = PairCipherState.rowB * mod + PairCipherState.colB
                            plain[PairCipherState.index] = alph[aIdx]
                            plain[PairCipherState.index + 1] = alph[bIdx]
                        } else if (PairCipherState.rowA == PairCipherState.rowB) {
                            PairCipherState.colA = (PairCipherState.colA + mod - 1) % mod
                            PairCipherState.colB = (PairCipherState.colB + mod - 1) % mod
                            val aIdx = PairCipherState.rowA * mod + PairCipherState.colA
                            val bIdx = PairCipherState.rowB * mod + PairCipherState.colB
                            plain[PairCipherState.index] = alph[aIdx]
                            plain[PairCipherState.index + 1] = alph[bIdx]
                        } else {
                            // Otherwise the columns swap: codes 7 (row 1, column 1) and 16 (row 2,
                            // column 4) read alphabet at 10 and 13.
                            val aIdx = PairCipherState.rowA * mod + PairCipherState.colB
                            val bIdx = PairCipherState.rowB * mod + PairCipherState.colA
                            plain[PairCipherState.index] = alph[aIdx]
                            plain[PairCipherState.index + 1] = alph[bIdx]
                        }
                    }
                    PairCipherState.index += 2
                }
            }
            var i = 0
            while (i < length) {
                // This XOR covers every char, including the odd last one set before the pair loop.
                plain[i] = (plain[i].code xor 0x359a).toChar()
                i++
            }
            String(plain)
        }
    }
}
