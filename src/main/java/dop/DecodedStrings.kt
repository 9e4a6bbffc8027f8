/*
 * Creates one shared TextEntry subclass instance whose two constructor arguments are strings built
 * at runtime by decode. Their lengths and shifts come from ViewConfiguration and View.MeasureSpec
 * values. The companion's init must call setUp before it constructs the instance, because decode
 * reads the table and key that setUp assigns. decode maps char pairs through a square grid and
 * then XORs every char with a fixed mask. It holds DecodeScratch.lock throughout, because its
 * position and intermediate values live in shared DecodeScratch fields.
 */
package dop

import android.view.View
import android.view.ViewConfiguration

/**
 * The constructor is private, so the companion's instance is the only one made here, and both
 * arguments are interned so that equal strings share one object.
 */
class DecodedStrings private constructor() : TextEntry(
    decode(
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19,
        (117 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
        charArrayOf()
    ).intern(),
    decode(
        40 - (ViewConfiguration.getTouchSlop() shr 8),
        (42 - View.MeasureSpec.getSize(0)).toByte(),
        charArrayOf()
    ).intern()
) {
    companion object {
        private var counter = 1
        private var scratch = 0
        /**
         * The grid that decode reads in row-major order, keyInt columns wide, so a cell's index is
         * row * keyInt + col.
         */
        private lateinit var table: CharArray
        /**
         * The grid width, used by decode as both divisor and modulus.
         */
        private var key: Char = 0.toChar()

        /**
         * Built once when the companion initializes, and exposed to Java as a plain static field.
         */
        @JvmField
        val instance: DecodedStrings

        init {
            // This must run before construction: the superclass arguments call decode, which reads
            // key and the lateinit table, and that table would throw if it were still unset.
            setUp()
            instance = DecodedStrings()
            counter = (scratch + 103) % 128
        }

        private fun setUp() {
            table = CharArray(0)
            key = (53 xor 0x33).toChar()
        }

        // Decodes a string that was encoded pairwise against a key-sized table, then XOR-masked.
        private fun decode(length: Int, shift: Byte, cs: CharArray): String {
            // All working state lives in DecodeScratch's shared fields, so concurrent decodes must
            // not interleave.
            return synchronized(DecodeScratch.lock) {
                val target = table
                val keyInt = key.code
                val result = CharArray(length)

                var loopEnd = length
                // With an odd length, the last char has no partner, so it is only shifted down by
                // shift and pairing stops before it.
                if (length % 2 != 0) {

                    loopEnd = length - 1
                    result[loopEnd] = (cs[loopEnd].code - shift).toChar()
                }
                if (loopEnd > 1) {
                    DecodeScratch.pos = 0
                    while (DecodeScratch.pos < loopEnd) {
                        DecodeScratch.firstChar = cs[DecodeScratch.pos].code
                        DecodeScratch.secondChar = cs[DecodeScratch.pos + 1].code
                        // An equal pair skips the grid, and both chars are only shifted down.
                        if (DecodeScratch.firstChar == DecodeScratch.secondChar) {
                            result[DecodeScratch.pos] = (DecodeScratch.firstChar - shift).toChar()
                            result[DecodeScratch.pos + 1] = (DecodeScratch.secondChar - shift).toChar()
                        } else {
                            // Each code splits into a row (the quotient) and a column (the
                            // remainder); with keyInt 5, code 7 gives row 1, col 2.
                            DecodeScratch.rowFirst = DecodeScratch.firstChar / keyInt
                            DecodeScratch.colFirst = DecodeScratch.firstChar % keyInt
                            DecodeScratch.rowSecond = DecodeScratch.secondChar / keyInt
                            DecodeScratch.colSecond = DecodeScratch.secondChar % keyInt
                            if (DecodeScratch.colFirst == DecodeScratch.colSecond) {
                                // In the same column, both rows step up by one; adding keyInt
                                // first makes row 0 wrap to row keyInt - 1.
                                DecodeScratch.rowFirst = (DecodeScratch.rowFirst + keyInt - 1) % keyInt
                                DecodeScratch.rowSecond = (DecodeScratch.rowSecond + keyInt - 1) % keyInt
                                val index1 = DecodeScratch.rowFirst * keyInt + DecodeScratch.colFirst
                                val index2 = DecodeScratch.rowSecond * keyInt + DecodeScratch.colSecond
                                result[DecodeScratch.pos] = target[index1]
                                result[DecodeScratch.pos + 1] = target[index2]
                            } else if (DecodeScratch.rowFirst == DecodeScratch.rowSecond) {
                                // In the same row, both columns step left by one, with the same
                                // wrap from column 0 to the last column.
                                DecodeScratch.colFirst = (DecodeScratch.colFirst + keyInt - 1) % keyInt
                                DecodeScratch.colSecond = (DecodeScratch.colSecond + keyInt - 1) % keyInt
                                val index1 = DecodeScratch.rowFirst * keyInt + DecodeScratch.colFirst
                                val index2 = DecodeScratch.rowSecond * keyInt + DecodeScratch.colSecond
                                result[DecodeScratch.pos] = target[index1]
                                result[DecodeScratch.pos + 1] = target[index2]
                            } else {
                                // Otherwise the columns are swapped: with keyInt 5, codes 7 (row
                                // 1, col 2) and 13 (row 2, col 3) give indices 1*5+3=8 and
                                // 2*5+2=12.
                                val index1 = DecodeScratch.rowFirst * keyInt + DecodeScratch.colSecond
                                val index2 = DecodeScratch.rowSecond * keyInt + DecodeScratch.colFirst
                                result[DecodeScratch.pos] = target[index1]
                                result[DecodeScratch.pos + 1] = target[index2]
                            }
                        }
                        DecodeScratch.pos += 2
                    }
                }

                // The final pass masks every char, including the odd tail and the shifted pairs.
                var i = 0
                while (i < length) {
                    result[i] = (result[i].code xor 0x359a).toChar()

                    i++
                }
                return String(result)
            }
        }
    }
}
