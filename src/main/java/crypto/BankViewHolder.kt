/*
 * Binds a bank entry's description, icon and name to a row's views, and on each bind steps two
 * shared counters modulo 128. The companion also holds a string decoder. It treats a character
 * table as a square grid whose width is `modulus`, maps pairs of encoded characters through that
 * grid, and then XORs every character with a fixed constant. The decoder keeps its position and
 * working values in the shared `PairCipherState` fields, so it runs only while holding that
 * object's lock.
 */
package crypto

import android.view.View

public class BankViewHolder(private val binding: LoginRequest) : BaseViewHolder(binding.root as View) {
    public fun bind(item: BankItem) {
        // The counters live in the companion, so every holder shares them. From the start values,
        // stateA 1 gives step 68, which leaves stateB at 68 with even parity.
        val step = stateA + 67
        stateB = step % 128
        val parity = step % 2
        binding.root.setContentDescription(item.contentDescription)
        binding.icon.setImageResource(item.iconRes)
        binding.title.setText(item.name)
        // Continuing the trace, 68 + 103 = 171, so stateA becomes 43 and this parity is odd.
        // Neither parity value is read.
        val next = stateB + 103
        stateA = next % 128
        val nextParity = next % 2
    }

    companion object {
        /**
         * Grid width c for `decodeText`. Table indices are row * c + column, so they range from 0
         * to c * c - 1, which is 0 to 15 for width 4.
         */
        private var modulus = '\u0004'
        private var stateA = 1
        private var stateB = 0
        private var table = charArrayOf()

        // Decodes an obfuscated string: character pairs go through a substitution table, then every character is XOR-ed.
        private fun decodeText(length: Int, offset: Byte, encoded: CharArray): String {
            // The loop index and the pair fields are static scratch state in `PairCipherState`.
            // Without the lock, two threads decoding at once would overwrite each other's
            // position.
            return synchronized(PairCipherState.lock) {
                val substitution = table
                val c = modulus.code
                val decoded = CharArray(length)
                val pairLength: Int
                // With an odd length the last character only has `offset` subtracted, and the
                // pairs cover the rest. For length 5, pairLength is 4 and decoded[4] is encoded[4]
                // - offset.
                if (length % 2 != 0) {
                    pairLength = length - 1
                    decoded[pairLength] = (encoded[pairLength].code - offset).toChar()
                } else {
                    pairLength = length
                }
                if (pairLength > 1) {
                    PairCipherState.index = 0
                    while (PairCipherState.index < pairLength) {
                        PairCipherState.first = encoded[PairCipherState.index]
                        PairCipherState.second = encoded[PairCipherState.index + 1]
                        // An equal pair bypasses the grid, and both characters are just shifted
                        // down by `offset`.
                        if (PairCipherState.first == PairCipherState.second) {
                            decoded[PairCipherState.index] = (PairCipherState.first.code - offset).toChar()
                            decoded[PairCipherState.index + 1] = (PairCipherState.second.code - offset).toChar()
                        } else {
                            // Each code splits into a row and a column. With c = 4, code 9 gives
                            // row 2 and column 1.
                            PairCipherState.firstRow = PairCipherState.first.code / c
                            PairCipherState.firstColumn = PairCipherState.first.code % c
                            PairCipherState.secondRow = PairCipherState.second.code / c
                            PairCipherState.secondColumn = PairCipherState.second.code % c
                            // Same column: each row moves back one with wraparound, so with c = 4
                            // row 0 becomes 3.
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                PairCipherState.firstRow = (PairCipherState.firstRow + c - 1) % c
                                PairCipherState.secondRow = (PairCipherState.secondRow + c - 1) % c
                                val firstIndex = PairCipherState.firstRow * c + PairCipherState.firstColumn
                                val secondIndex = PairCipherState.secondRow * c + PairCipherState.secondColumn
                                decoded[PairCipherState.index] = substitution[firstIndex]
                                decoded[PairCipherState.index + 1] = substitution[secondIndex]
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                PairCipherState.firstColumn = (PairCipherState.firstColumn + c - 1) % c
                                PairCipherState.secondColumn = (PairCipherState.secondColumn + c - 1) % c
                                val firstIndex = PairCipherState.firstRow * c + PairCipherState.firstColumn
                                val secondIndex = PairCipherState.secondRow * c + PairCipherState.secondColumn
                                decoded[PairCipherState.index] = substitution[firstIndex]
                                decoded[PairCipherState.index + 1] = substitution[secondIndex]
                            } else {
                                val firstIndex = PairCipherState.firstRow * c + PairCipherState.secondColumn
                                val secondIndex = PairCipherState.secondRow * c + PairCipherState.firstColumn
                                decoded[PairCipherState.index] = substitution[firstIndex]
                                decoded[PairCipherState.index + 1] = substitution[secondIndex]
                            }
                        }
                        PairCipherState.index += 2
                    }
                }
                // The XOR runs over every position, including the odd trailing character and equal
                // pairs.
                for (index in 0 until length) {
                    decoded[index] = (decoded[index].code xor 13722).toChar()
                }
                String(decoded)
            }
        }
    }
}
