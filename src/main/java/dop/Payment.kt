/*
 * Provides a single shared Payment, created through a private constructor, whose label is a
 * decoded and interned string and whose second LabeledEntry argument is null. Decoding substitutes
 * character pairs through a square lookup grid and then XOR-masks every character. The grid and
 * its side length live in the companion, and the decoder keeps its working values in the shared
 * PairDecoderState, guarded by that object's lock.
 */
package dop

import android.text.AndroidCharacter
import crypto.LabeledEntry
import dop.PairDecoderState as PairCipherState
import android.view.ViewConfiguration

class Payment private constructor() : LabeledEntry(
    decode(
        AndroidCharacter.getMirror('0').code - 45,
        ((ViewConfiguration.getLongPressTimeout() shr 16) + 33).toByte(),
        charArrayOf()
    ).intern(),
    null
) {

    companion object {
        /**
         * This is a flat grid read as row * decodeKey + column, so it needs at least decodeKey *
         * decodeKey entries for any lookup to succeed.
         */
        private lateinit var decodeTable: CharArray
        private var decodeKey: Char = '\u0000'

        /**
         * This block is declared before instance, so it runs first and the grid is set before the
         * constructor calls decode.
         */
        init {
            initDecodeTable()
        }

        @JvmField
        val instance: Payment = Payment()

        /**
         * Sets the grid side length and the grid that decode reads.
         */
        private fun initDecodeTable() {
            decodeKey = '\u0002'
            decodeTable = charArrayOf()
        }

        // Substitutes character pairs through decodeTable (a decodeKey x decodeKey grid), then XOR-masks every character.
        private fun decode(length: Int, diff: Byte, chars: CharArray): String = synchronized(PairCipherState.lock) {
            // Local copies are used so the loop reads the companion fields only once.
            val decodeTable = decodeTable
            val decodeKey = decodeKey.code
            val charArray = CharArray(length)
            val pairedLength: Int
            // For an odd length, the last character has no partner, so it is only shifted down by
            // diff. For example, with length 5 it is chars[4] - diff.
            if (length % 2 != 0) {
                pairedLength = length - 1
                charArray[pairedLength] = (chars[pairedLength].code - diff).toChar()
            } else {
                pairedLength = length
            }
            // This also covers length 0 or 1. For those, only the XOR pass runs.
            if (pairedLength > 1) {
                PairCipherState.index = 0
                while (PairCipherState.index < pairedLength) {
                    PairCipherState.first = chars[PairCipherState.index].code
                    PairCipherState.second = chars[PairCipherState.index + 1].code
                    // When both characters of a pair are the same, they are not looked up in the
                    // grid and are only shifted down by diff.
                    if (PairCipherState.first == PairCipherState.second) {
                        charArray[PairCipherState.index] = (PairCipherState.first - diff).toChar()
                        charArray[PairCipherState.index + 1] = (PairCipherState.second - diff).toChar()
                    } else {
                        // Each character code is split into a row and a column of the grid. With
                        // decodeKey 2, code 3 gives row 1 and column 1.
                        PairCipherState.firstRow = PairCipherState.first / decodeKey
                        PairCipherState.firstColumn = PairCipherState.first % decodeKey
                        PairCipherState.secondRow = PairCipherState.second / decodeKey
                        PairCipherState.secondColumn = PairCipherState.second % decodeKey
                        // Both characters are in the same column, so each moves up one row and
                        // wraps from the top to the bottom. With decodeKey 2, codes 1 and 3 go to
                        // rows 1 and 0, which reads table[3] and table[1].
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + decodeKey - 1) % decodeKey
                            PairCipherState.secondRow = (PairCipherState.secondRow + decodeKey - 1) % decodeKey
                            charArray[PairCipherState.index] = decodeTable[PairCipherState.firstRow * decodeKey + PairCipherState.firstColumn]
                            charArray[PairCipherState.index + 1] = decodeTable[PairCipherState.secondRow * decodeKey + PairCipherState.secondColumn]
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + decodeKey - 1) % decodeKey
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + decodeKey - 1) % decodeKey
                            charArray[PairCipherState.index] = decodeTable[PairCipherState.firstRow * decodeKey + PairCipherState.firstColumn]
                            charArray[PairCipherState.index + 1] = decodeTable[PairCipherState.secondRow * decodeKey + PairCipherState.secondColumn]
                        } else {
                            // The characters are in different rows and columns, so each keeps its
                            // own row and takes the other character's column.
                            charArray[PairCipherState.index] = decodeTable[PairCipherState.firstRow * decodeKey + PairCipherState.secondColumn]
                            charArray[PairCipherState.index + 1] = decodeTable[PairCipherState.secondRow * decodeKey + PairCipherState.firstColumn]
                        }
                    }
                    PairCipherState.index += 2
                }
            }
            // The mask is applied to all length characters, including grid outputs and
            // diff-shifted ones.
            for (i in 0 until length) {
                charArray[i] = (charArray[i].code xor 0x359A).toChar()
            }
            String(charArray)
        }
    }
}
