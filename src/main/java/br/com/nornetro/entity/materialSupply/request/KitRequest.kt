/*
 * Moshi-serializable request carrying one kit code, with hand-written equals, hashCode and
 * toString in place of the data-class defaults. Equality and hashing both depend only on kitCode,
 * so they stay consistent. Every override also advances the companion's stateA from stateB, a
 * counter shared by all instances. toString builds its text from a prefix returned by the
 * companion's decode, which works under CipherState.lock because it uses CipherState's shared
 * fields as scratch space.
 */
package br.com.nornetro.entity.materialSupply.request

import android.graphics.Color
import android.view.View
import crypto.CipherState
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class KitRequest(@JsonField(name = "codigoKit") val kitCode: Long = 0) {
    override fun equals(other: Any?): Boolean {
        // An identical reference returns true at once, skipping the field comparison.
        if (this === other) {
            val counter = stateB + 43
            stateA = counter % 128
            return true
        }
        if (other !is KitRequest) {
            return false
        }
        val request = other as KitRequest
        // Only kitCode decides equality, which matches the hash computed from kitCode alone.
        if (kitCode != request.kitCode) {
            return false
        }
        val counter = stateA + 47
        stateB = counter % 128
        if (counter % 2 != 0) {
            try {
                var length: Any? = null
                length = (length as Array<Any?>).size
                return true
            } catch (e: Throwable) {
                throw e
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // The counter updates that follow never change this value, so equal requests always hash
        // the same.
        val hashCode = kitCode.hashCode()
        val counter = stateB + 87
        stateA = counter % 128
        val i: Int = counter % 2
        val counter2 = stateB + 53
        stateA = counter2 % 128
        if (counter2 % 2 == 0) {
            try {
                var i = 53 / 0
                return hashCode
            } catch (e: Throwable) {
                throw e
            }
        }
        return hashCode
    }

    override fun toString(): String {
        // The argument expressions evaluate to a length of 19 and a byte of 70. Color.rgb(0,0,0)
        // is -16777216, and View.resolveSize(0, 0) returns 0. The result is the decoded prefix,
        // then kitCode, then ')'.
        val toString =  StringBuilder(decode(-16777197 - Color.rgb(0,0,0), (70 - View.resolveSize(0,0)).toByte(), charArrayOf()).intern().toString()).append(kitCode).append(')').toString()
        val counter = stateB + 73
        stateA = counter % 128
        val i: Int = counter % 2
        return toString
    }

    companion object {
        /**
         * keyChar's code (4) is the grid width that decode uses to split each character code into
         * a row and a column.
         */
        private var keyChar = 4.toChar()
        /**
         * stateA and stateB are only ever assigned a value % 128, which keeps them between 0 and
         * 127.
         */
        private var stateA = 1
        private var stateB = 0
        private var table = charArrayOf()
        init {
            table = charArrayOf()
        }

        // Decodes an obfuscated string, working on character pairs against the lookup table.
        private fun decode(i: Int, b: Byte, data: CharArray): String {
            // The lock serializes callers because CipherState.index, first, second and the row and
            // column fields are shared across calls.
            synchronized(CipherState.lock) {
                val target: CharArray = table

                val flush = keyChar
                val result = CharArray(i)
                var n: Int
                // With an odd length, the last character only has b subtracted, so the pair loop
                // covers an even count.
                if (i % 2 != 0) {
                    n = i - 1
                    result[n] = (data[n].code - b).toChar()
                } else {
                    n = i
                }
                if (n > 1) {
                    CipherState.index = 0
                    while (CipherState.index < n) {
                        CipherState.first = data[CipherState.index]
                        CipherState.second = data[CipherState.index + 1]
                        // An equal pair is not looked up in the table; each character simply has b
                        // subtracted.
                        if (CipherState.first == CipherState.second) {
                            result[CipherState.index] = (CipherState.first.code - b).toChar()
                            result[CipherState.index + 1] = (CipherState.second.code - b).toChar()
                        } else {
                            // With width 4, code 9 gives row 2, column 1, and code 13 gives row 3,
                            // column 1.
                            CipherState.rowA = CipherState.first.code / flush.code
                            CipherState.colA = CipherState.first.code % flush.code
                            CipherState.rowB = CipherState.second.code / flush.code
                            CipherState.colB = CipherState.second.code % flush.code
                            val indexA: Int
                            if (CipherState.colA == CipherState.colB) {
                                // In the same column, both rows step back by one, wrapping around.
                                // In the example, rows 2 and 3 become 1 and 2, giving table
                                // indices 5 and 9.
                                CipherState.rowA = (CipherState.rowA + flush.code - 1) % flush.code
                                CipherState.rowB = (CipherState.rowB + flush.code - 1) % flush.code
                                indexA = CipherState.rowA * flush.code + CipherState.colA
                                val indexB: Int = CipherState.rowB * flush.code + CipherState.colB
                                result[CipherState.index] = target[indexA]
                                result[CipherState.index + 1] = target[indexB]
                            } else if (CipherState.rowA == CipherState.rowB) {
                                // In the same row, both columns step back by one, wrapping around
                                // within the row.
                                CipherState.colA = (CipherState.colA + flush.code - 1) % flush.code
                                CipherState.colB = (CipherState.colB + flush.code - 1) % flush.code
                                indexA = CipherState.rowA * flush.code + CipherState.colA
                                val indexB: Int = CipherState.rowB * flush.code + CipherState.colB
                                result[CipherState.index] = target[indexA]
                                result[CipherState.index + 1] = target[indexB]
                            } else {
                                // Otherwise the two characters swap columns, keeping their own
                                // rows.
                                indexA = CipherState.rowA * flush.code + CipherState.colB
                                val indexB: Int = CipherState.rowB * flush.code + CipherState.colA
                                result[CipherState.index] = target[indexA]
                                result[CipherState.index + 1] = target[indexB]
                            }
                        }
                        CipherState.index += 2
                    }
                }
                // Every output character, including an odd tail, is XORed with 13722 as the final
                // step.
                for (k in 0 until i) {
                    result[k] = (result[k].code xor 13722).toChar()
                }
                return String(result)
            }
        }
    }
}
