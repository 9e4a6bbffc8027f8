/*
 * Builds RadioGroupBinder instances and holds a private routine that turns a char array into a
 * string through a keyed block transform. The transform works on two chars at a time, uses four
 * char keys stored on this object, and keeps its cursor in BlockDecoderState under that object's
 * lock.
 */
package dop

import android.widget.RadioGroup
import br.com.nornetro.ui.databinding.TwoWayBinder

object RadioGroupBindings {
    private var seq: Int = 0
    private var stepA: Int = 1

    private var keyA: Char = '\uDEBB'
    private var keyB: Char = '\uE4BC'
    private var keyC: Char = '\uCF62'
    private var keyD: Char = '\u7D57'

    @JvmStatic
    fun radioGroupBinder(group: RadioGroup): TwoWayBinder<String> {
        val res = RadioGroupBinder(group)
        stepA = (seq + 73) % 128
        return res
    }

    // Decodes pairs of chars with 16 rounds keyed by keyA..keyD.
    private fun decodeText(cs: CharArray, len: Int): String {
        // The cursor is shared in BlockDecoderState, so the lock keeps concurrent calls from
        // moving each other's position.
        synchronized(BlockDecoderState.lock) {
            val out = CharArray(cs.size)
            BlockDecoderState.index = 0
            val block = CharArray(2)
            // Each pass reads index and index + 1, so cs.size must be even, or the last pass reads
            // past the end. For a 4-char input the cursor goes 0, 2, 4 and then stops.
            while (BlockDecoderState.index < cs.size) {
                block[0] = cs[BlockDecoderState.index]
                block[1] = cs[BlockDecoderState.index + 1]
                var sum = 58224
                // Sixteen rounds first update the second char from the first, then the first from
                // the new second, mixing shifts, the running sum and two keys; sum drops by a
                // fixed step each round.
                for (i in 0 until 16) {
                    block[1] = (block[1].code - ((block[0].code + sum) xor
                            ((block[0].code shl 4) + keyD.code) xor
                            (block[0].code.ushr(5) + keyB.code.toInt()))).toChar()
                    block[0] = (block[0].code - ((block[1].code + sum) xor
                            ((block[1].code shl 4) + keyA.code) xor
                            (block[1].code.ushr(5) + keyC.code.toInt()))).toChar()
                    sum -= 0x00009E37
                }
                out[BlockDecoderState.index] = block[0]
                out[BlockDecoderState.index + 1] = block[1]
                BlockDecoderState.index += 2
            }
            // Keeps only the first len chars, so len must not exceed cs.size; any extra chars from
            // the last block are dropped.
            return String(out, 0, len)
        }
    }
}
