package dop

import android.os.Process
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class CombineContinuationsWorker: TransactionDefinition(

    receiver = Companion.decodePair(
        18 - (Process.myTid() shr 22),
        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 89).toByte(), charArrayOf()
    ).intern(),

    transactionType = Companion.decodePair(
        19 + (ViewConfiguration.getDoubleTapTimeout() shr 16),
        (61 + MotionEvent.axisFromString("")).toByte(), charArrayOf()
    ).intern(),

    amount = Companion.decodePair(
        47 - ExpandableListView.getPackedPositionChild(0L),
        (43 - View.getDefaultSize(0, 0)).toByte(), charArrayOf()
    ).intern()
) {

    companion object {
        private var table = charArrayOf()
        private var modulus = '\u0006'

        private fun decodePair(
            length: Int,
            offset: Byte,
            data: CharArray?
        ): String = synchronized(PairDecodeState.lock) {
            val grid = table       // substitution grid, `mod` chars per row
            val mod  = modulus.code

            val safeCopy = CharArray(length)

            var len = length
            if (len % 2 != 0) {
                len -= 1
                // odd length: the last char is only shifted by the offset
                safeCopy[len] = (data!![len].code - offset.toInt()).toChar()
            }

            if (len > 1) {
                PairDecodeState.index = 0
                while (PairDecodeState.index < len) {
                    PairDecodeState.first  = data!![PairDecodeState.index]
                    PairDecodeState.second = data[PairDecodeState.index + 1]

                    if (PairDecodeState.first == PairDecodeState.second) {
                        // doubled/identical pair — pass through offset, skip grid
                        safeCopy[PairDecodeState.index]     = (PairDecodeState.first  - offset.toInt()).toChar()
                        safeCopy[PairDecodeState.index + 1] = (PairDecodeState.second - offset.toInt()).toChar()

                    } else {
                        // split both chars into grid row and column
                        PairDecodeState.firstRow   = PairDecodeState.first.code  / mod
                        PairDecodeState.firstCol   = PairDecodeState.first.code  % mod
                        PairDecodeState.secondRow  = PairDecodeState.second.code / mod
                        PairDecodeState.secondCol  = PairDecodeState.second.code % mod

                        when {

                            PairDecodeState.firstCol == PairDecodeState.secondCol -> {
                                PairDecodeState.firstRow  = (PairDecodeState.firstRow  + mod - 1) % mod
                                PairDecodeState.secondRow = (PairDecodeState.secondRow + mod - 1) % mod

                                val pos1 = PairDecodeState.firstRow  * mod + PairDecodeState.firstCol
                                val pos2 = PairDecodeState.secondRow * mod + PairDecodeState.secondCol

                                safeCopy[PairDecodeState.index]     = grid[pos1]
                                safeCopy[PairDecodeState.index + 1] = grid[pos2]
                            }

                            PairDecodeState.firstRow == PairDecodeState.secondRow -> {
                                PairDecodeState.firstCol  = (PairDecodeState.firstCol  + mod - 1) % mod
                                PairDecodeState.secondCol = (PairDecodeState.secondCol + mod - 1) % mod

                                val pos1 = PairDecodeState.firstRow * mod + PairDecodeState.firstCol
                                val pos2 = PairDecodeState.secondRow * mod + PairDecodeState.secondCol

                                safeCopy[PairDecodeState.index]     = grid[pos1]
                                safeCopy[PairDecodeState.index + 1] = grid[pos2]
                            }

                            else -> {
                                val pos1 = PairDecodeState.firstRow  * mod + PairDecodeState.secondCol
                                val pos2 = PairDecodeState.secondRow * mod + PairDecodeState.firstCol

                                safeCopy[PairDecodeState.index]     = grid[pos1]
                                safeCopy[PairDecodeState.index + 1] = grid[pos2]
                            }
                        }
                    }
                    PairDecodeState.index += 2
                }
            }

            // XOR every char with the fixed mask
            var idx = 0
            while (idx < length) {
                safeCopy[idx] = (safeCopy[idx].code xor 0x359a).toChar()
                idx++
            }

            String(safeCopy)
        }

    }
}
