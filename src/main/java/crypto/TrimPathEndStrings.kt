/*
 * Passes StringTriple three interned strings from decodeWithKey, each with its own length and byte
 * key derived from a constant and an Android framework value. Each char pair is decoded through a
 * square table of width base, and every output char is then XORed with a fixed value. The loop
 * keeps its position and pair values in PairDecoderState under PairDecoderState.lock, so only one
 * decode runs at a time.
 */
package crypto

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class TrimPathEndStrings :
    StringTriple(
        decodeWithKey(23 - Color.blue(0), (87 - ExpandableListView.getPackedPositionChild(0L)).toByte(), charArrayOf()).intern(),
        decodeWithKey((ViewConfiguration.getWindowTouchSlop() shr 8) + 23, (View.MeasureSpec.getSize(0) + 99).toByte(), charArrayOf()).intern(),
        decodeWithKey(
            115 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (11 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
            charArrayOf()
        ).intern()
    ) {

    companion object {
        /**
         * Width of the square lookup grid: char codes map to row code / 6 and column code % 6.
         */
        private const val base = '\u0006'

        // Decodes char pairs through a square lookup table (Playfair-style), then XORs every char.
        private fun decodeWithKey(length: Int, key: Byte, input: CharArray): String = synchronized(PairDecoderState.lock) {
            val width = base.code
            val output = CharArray(length)
            var evenLength = length
            // With an odd length, the final char is decoded alone by subtracting the key, and only
            // the even prefix goes through pair decoding.
            if (length % 2 != 0) { evenLength = length - 1; output[evenLength] = (input[evenLength].code - key).toChar() }
            // Lengths 0 and 1 skip the pair loop entirely.
            if (evenLength > 1) {
                PairDecoderState.index = 0
                while (PairDecoderState.index < evenLength) {
                    PairDecoderState.first = input[PairDecoderState.index]
                    PairDecoderState.second = input[PairDecoderState.index + 1]
                    // An identical pair bypasses the table and has the key subtracted from each
                    // char.
                    if (PairDecoderState.first == PairDecoderState.second) {
                        output[PairDecoderState.index] = (PairDecoderState.first.code - key).toChar()
                        output[PairDecoderState.index + 1] = (PairDecoderState.second.code - key).toChar()
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first.code / width
                        PairDecoderState.firstColumn = PairDecoderState.first.code % width
                        PairDecoderState.secondRow = PairDecoderState.second.code / width
                        PairDecoderState.secondColumn = PairDecoderState.second.code % width
                        var firstIndex: Int; var secondIndex: Int
                        // Same column: each row moves up one with wraparound. Example: codes 2 and
                        // 14 give rows 0 and 2 in column 2, which become rows 5 and 1, so indices
                        // 32 and 8.
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + width - 1) % width
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + width - 1) % width
                            firstIndex = PairDecoderState.firstRow * width + PairDecoderState.firstColumn
                            secondIndex = PairDecoderState.secondRow * width + PairDecoderState.secondColumn
                            output[PairDecoderState.index] = table[firstIndex]
                            output[PairDecoderState.index + 1] = table[secondIndex]
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = (PairDecoderState.firstColumn + width - 1) % width
                            PairDecoderState.secondColumn = (PairDecoderState.secondColumn + width - 1) % width
                            firstIndex = PairDecoderState.firstRow * width + PairDecoderState.firstColumn
                            secondIndex = PairDecoderState.secondRow * width + PairDecoderState.secondColumn
                            output[PairDecoderState.index] = table[firstIndex]
                            output[PairDecoderState.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns swap across the rectangle. Example: codes 8
                            // and 15 give (1,2) and (2,3), so indices 1*6+3=9 and 2*6+2=14.
                            firstIndex = PairDecoderState.firstRow * width + PairDecoderState.secondColumn
                            secondIndex = PairDecoderState.secondRow * width + PairDecoderState.firstColumn
                            output[PairDecoderState.index] = table[firstIndex]
                            output[PairDecoderState.index + 1] = table[secondIndex]
                        }
                    }
                    PairDecoderState.index += 2
                }
            }
            // The XOR runs over all positions, including the odd last char and identical pairs
            // that were key-subtracted only.
            for (position in 0 until length) output[position] = (output[position].code xor 13722).toChar()
            String(output)
        }

        /**
         * Lookup grid read at row * width + column.
         */
        private val table = CharArray(0)
    }
}
