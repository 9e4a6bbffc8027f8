/*
 * Holds a companion routine that rebuilds a string from an encoded char array by decoding
 * character pairs against a square lookup table and then XOR-masking every character. The table
 * and its row width sit in companion fields, while the loop's working values live in the shared
 * CipherState object. For that reason the whole routine runs under CipherState.lock. The class
 * itself only hands its EventsItem on to EventInfo.
 */
package crypto

import br.com.nornetro.entity.api.response.EventsItem
import dop.EventInfo

class WithheldEvent(event: EventsItem) : EventInfo(event) {

    companion object {
        /**
         * Row width of the lookup table; its char code is both the divisor and the modulus when a
         * character is split into row and column.
         */
        private var SECRET_NUMBER = '\u0002'
        /**
         * Lookup table read row by row, indexed as row times width plus column.
         */
        private var SECRET_KEY = CharArray(0)

        /**
         * Returns a string of exactly length characters. Shift is subtracted from an odd trailing
         * character and from identical pairs, which never touch the table.
         */
        private fun decrypt(length: Int, shift: Byte, encryptedMessage: CharArray): String {
            // CipherState fields are shared across calls, so without the lock two concurrent
            // decodes would overwrite each other's index and pair values.
            return synchronized(CipherState.lock) {
                // Lookup table and its row width
                val keyTable = SECRET_KEY
                val secretNumber = SECRET_NUMBER.code

                // Output buffer of the requested length
                val result = CharArray(length)
                val pairLength: Int
                // An odd length leaves one unpaired final character; for example, length 5 decodes
                // pairs 0–1 and 2–3 and only shifts index 4.
                if (length % 2 != 0) {
                    // With an odd length the last character is only shifted
                    pairLength = length - 1
                    result[pairLength] = (encryptedMessage[pairLength].code - shift).toChar()
                } else {
                    pairLength = length
                }

                if (pairLength > 1) {

                    // Iterates over encrypted text in pairs of letters
                    CipherState.index = 0

                    while (CipherState.index < pairLength) {
                        CipherState.first = encryptedMessage[CipherState.index]
                        CipherState.second = encryptedMessage[CipherState.index + 1]

                        if (CipherState.first == CipherState.second) {
                            result[CipherState.index] = (CipherState.first.code - shift).toChar()
                            result[CipherState.index + 1] = (CipherState.second.code - shift).toChar()
                        } else {
                            // Splits each code into a grid position; for example, with width 5 the
                            // code 7 gives row 1, column 2.
                            CipherState.row1 = CipherState.first.code / secretNumber
                            CipherState.col1 = CipherState.first.code % secretNumber
                            CipherState.row2 = CipherState.second.code / secretNumber
                            CipherState.col2 = CipherState.second.code % secretNumber

                            if (CipherState.col1 == CipherState.col2) {
                                // Same column: both letters move up one row, and adding width
                                // minus one before the modulo wraps row 0 to the last row.
                                CipherState.row1 = (CipherState.row1 + secretNumber - 1) % secretNumber
                                CipherState.row2 = (CipherState.row2 + secretNumber - 1) % secretNumber
                                val index1 = CipherState.row1 * secretNumber + CipherState.col1
                                val index2 = CipherState.row2 * secretNumber + CipherState.col2
                                result[CipherState.index] = keyTable[index1]
                                result[CipherState.index + 1] = keyTable[index2]
                            } else if (CipherState.row1 == CipherState.row2) {
                                // Same row: both letters move one column left, with the same
                                // wraparound.
                                CipherState.col1 = (CipherState.col1 + secretNumber - 1) % secretNumber
                                CipherState.col2 = (CipherState.col2 + secretNumber - 1) % secretNumber
                                val index1 = CipherState.row1 * secretNumber + CipherState.col1
                                val index2 = CipherState.row2 * secretNumber + CipherState.col2
                                result[CipherState.index] = keyTable[index1]
                                result[CipherState.index + 1] = keyTable[index2]
                            } else {
                                // Otherwise each letter keeps its own row and takes the other
                                // letter's column.
                                val index1 = CipherState.row1 * secretNumber + CipherState.col2
                                val index2 = CipherState.row2 * secretNumber + CipherState.col1
                                result[CipherState.index] = keyTable[index1]
                                result[CipherState.index + 1] = keyTable[index2]
                            }
                        }
                        CipherState.index += 2
                    }
                }
                // Final XOR mask over every character
                var index = 0
                while (index < length) {
                    // The mask runs after pair decoding, so it also covers the shifted characters.
                    result[index] = (result[index].code xor 13722).toChar()
                    ++index
                }

                String(result)
            }
        }
    }
}
