/*
 * A view holder built on InflatedViewHolder with a fixed id that shows a ProductItem's label in a
 * text view. The binding is created once, at construction, from the inflated child view, and every
 * bind() call reuses it. The companion holds a symbol grid and its width for a private decoding
 * routine. That routine locks DecodeState, imported here as PairCipherState, because it keeps its
 * loop position and pair coordinates in those shared static fields.
 */
package dop

import android.view.ViewGroup
import dop.DecodeState as PairCipherState

class SalesResponse(parent: ViewGroup) : InflatedViewHolder<ProductItem>(parent, 2131558985) {
    /**
     * Bound once per holder, so bind() does no view lookups.
     */
    private val binding = SalesResponseBinding.bind(childView)

    companion object {
        private var stateB: Int = 0
        // Grid read row by row with rowBase columns per row. decodeSymbols indexes it as row *
        // base + col.
        private var symbols: CharArray = charArrayOf()
        // Grid width, and the divisor that splits each char code into a row and a column.
        private var rowBase: Char = '\u0004'
        private var stateA = 1

        // Rebuilds an obfuscated string by pairwise lookup in the symbol grid, then XOR-ing each char.
        @JvmStatic
        private fun decodeSymbols(count: Int, maskByte: Byte, charsIn: CharArray): String {
            return synchronized(PairCipherState.lock) {
                val source = symbols
                val base = rowBase.code
                val output = CharArray(count)
                var totalLen = count
                // An odd count leaves the last char without a partner. That char is only shifted
                // down by maskByte, and the pair loop stops before it.
                if (count % 2 != 0) {
                    val last = totalLen - 1
                    val adj = charsIn[last].code - maskByte.toInt()
                    output[last] = adj.toChar()
                    totalLen = last
                }
                if (totalLen > 1) {
                    PairCipherState.pos = 0
                    while (PairCipherState.pos < totalLen) {
                        PairCipherState.charA = charsIn[PairCipherState.pos].code
                        PairCipherState.charB = charsIn[PairCipherState.pos + 1].code
                        // Two identical chars in a pair are each shifted down by maskByte instead
                        // of being looked up.
                        if (PairCipherState.charA == PairCipherState.charB) {
                            output[PairCipherState.pos] = (PairCipherState.charA - maskByte.toInt()).toChar()
                            output[PairCipherState.pos + 1] = (PairCipherState.charB - maskByte.toInt()).toChar()
                        } else {
                            // A char code c splits into row c / base and column c % base. With
                            // base 4, code 9 is row 2, column 1.
                            PairCipherState.rowA = PairCipherState.charA / base
                            PairCipherState.colA = PairCipherState.charA % base
                            PairCipherState.rowB = PairCipherState.charB / base
                            PairCipherState.colB = PairCipherState.charB % base
                            // In the same column, each char takes the cell one row up, and row 0
                            // wraps to base - 1.
                            if (PairCipherState.colA == PairCipherState.colB) {
                                PairCipherState.rowA = (PairCipherState.rowA + base - 1) % base
                                PairCipherState.rowB = (PairCipherState.rowB + base - 1) % base
                                val srcIndex1 = PairCipherState.rowA * base + PairCipherState.colA
                                val srcIndex2 = PairCipherState.rowB * base + PairCipherState.colB
                                output[PairCipherState.pos] = source[srcIndex1]
                                output[PairCipherState.pos + 1] = source[srcIndex2]
                            } else if (PairCipherState.rowA == PairCipherState.rowB) {
                                PairCipherState.colA = (PairCipherState.colA + base - 1) % base
                                PairCipherState.colB = (PairCipherState.colB + base - 1) % base
                                val srcIndex1 = PairCipherState.rowA * base + PairCipherState.colA
                                val srcIndex2 = PairCipherState.rowB * base + PairCipherState.colB
                                output[PairCipherState.pos] = source[srcIndex1]
                                output[PairCipherState.pos + 1] = source[srcIndex2]
                            } else {
                                val srcIndex1 = PairCipherState.rowA * base + PairCipherState.colB
                                val srcIndex2 = PairCipherState.rowB * base + PairCipherState.colA
                                output[PairCipherState.pos] = source[srcIndex1]
                                output[PairCipherState.pos + 1] = source[srcIndex2]
                            }
                        }
                        PairCipherState.pos += 2
                    }
                }
                var idx = 0
                // Every output char, including the odd last one and same-char pairs, is finally
                // XORed with 0x359a. A count of 0 gives an empty string.
                while (idx < count) {
                    output[idx] = (output[idx].code xor 0x359a).toChar()
                    idx++
                }
                String(output)
            }
        }
    }

    // Counter updates come from code obfuscation.
    fun bind(product: ProductItem) {
        // Only the label assignment changes the view. The call writes stateA from stateB modulo
        // 128 and leaves stateB unchanged.
        val first = stateB + 19
        stateA = first % 128
        val firstParity = first % 2
        binding.textView.text = product.label()
        val second = stateB + 87
        stateA = second % 128
        val secondParity = second % 2
    }
}
