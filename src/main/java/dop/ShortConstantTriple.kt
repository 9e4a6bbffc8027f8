/*
 * Produces a StringTriple from three interned strings, each decoded by the companion's pair-wise
 * routine with this class's keys. Each routine keeps its own kept length, computed from an
 * ExpandableListView, ViewConfiguration or MeasureSpec call plus a fixed number. Decoding holds
 * BlockDecodeState.lock because the loop index lives in that shared object.
 */
package dop

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class ShortConstantTriple : StringTriple(decode(CharArray(0), ExpandableListView.getPackedPositionType(0L) + 23).intern(), decode(CharArray(0), 23 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern(), decode(CharArray(0), View.MeasureSpec.getMode(0) + 57).intern()) {

    private companion object {
        /**
         * keyA to keyD are distinct from the keys of the other decoders, and the round function
         * below uses them in its own order.
         */
        private const val keyA = '\u05C5'

        private const val keyB = '\u05DD'

        private const val keyC = '\u586F'

        private const val keyD = '\uBF4C'

        // Decodes an obfuscated string with a 16-round TEA-style block cipher.
        fun decode(encoded: CharArray, length: Int): String {
            synchronized(BlockDecodeState.lock) {
                val result = CharArray(encoded.size)
                // Resets the shared index each call, so a decode never resumes where another class
                // left it.
                BlockDecodeState.index = 0
                val block = IntArray(2)
                while (BlockDecodeState.index < encoded.size) {
                    block[0] = encoded[BlockDecodeState.index].code
                    // Reads index + 1, so an odd-sized encoded array would run past its end.
                    block[1] = encoded[BlockDecodeState.index + 1].code
                    var sum = 58224
                    for (round in 0..15) {
                        // Updates the second word with keyD and keyB, then the first with keyA and
                        // keyC, each masked to 16 bits.
                        block[1] = (block[1] - (block[0] + sum xor (block[0] shl 4) + keyD.code xor (block[0] ushr 5) + keyB.code)) and 65535
                        block[0] = (block[0] - (block[1] + sum xor (block[1] shl 4) + keyA.code xor (block[1] ushr 5) + keyC.code)) and 65535
                        sum -= 40503
                    }
                    result[BlockDecodeState.index] = block[0].toChar()
                    result[BlockDecodeState.index + 1] = block[1].toChar()
                    BlockDecodeState.index = BlockDecodeState.index + 2
                }
                // Returns only the first length chars of the decoded pairs; length must not exceed
                // encoded.size.
                return String(result, 0, length)
            }
        }
    }
}
