/*
 * Handles a click by passing the stored callback to navigator.onChannelReady. The handler is a
 * function from View to Unit, built from a navigator and a callback. Its companion keeps two
 * counters updated modulo 128 and a lock-guarded block decoder.
 */
package dop

import android.view.View

internal class ChannelReadyClickHandler(
    private val navigator: Navigator,
    private val callback: Callback,
) : (View) -> Unit {

    /**
     * counter is only read in this class and stays 0, so i is 13, odd, and the else branch runs;
     * stateSlot records 13.
     */
    override fun invoke(v: View) {
        val i = counter + 13
        stateSlot = i % 128
        if (i % 2 == 0) {
            notifyReady(v)
            53 / 0
        } else {
            notifyReady(v)
        }
    }

    private fun notifyReady(v: View) {
        val i = counter + 25
        stateSlot = i % 128
        // The clicked view is not used; only the constructor's callback is forwarded.
        navigator.onChannelReady(callback)
    }

    private companion object {
        private var counter = 0
        private var stateSlot = 1
        private val __cA = '\u1555'
        private val __cB = '\u06aa'
        private val __cC = '\ue982'
        private val __cD = '\u259b'

        // TEA-style block decoding of an obfuscated string, two chars per block.
        private fun __decode(encoded: CharArray, length: Int): String {
            // TeaState holds the loop index, hence the lock; encoded is read two chars per block,
            // so an odd size would read past the end.
            return synchronized(TeaState.lock) {
                val result = CharArray(encoded.size)
                TeaState.index = 0

                while (TeaState.index < encoded.size) {
                    val block = CharArray(2)
                    block[0] = encoded[TeaState.index]
                    block[1] = encoded[TeaState.index + 1]

                    var sum = 0xE370
                    val delta = 0x9E37

                    // Each of the 16 rounds undoes block[1] from block[0], then block[0] from
                    // block[1], stepping sum down by delta.
                    repeat(16) {
                        block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + __cA.code)) xor ((block[0].code ushr 5) + __cB.code))).toChar()
                        block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + __cC.code)) xor ((block[1].code ushr 5) + __cD.code))).toChar()
                        sum -= delta
                    }

                    result[TeaState.index] = block[0]
                    result[TeaState.index + 1] = block[1]
                    TeaState.index += 2
                }

                // Only the first length chars are returned, trimming padding from the last block.
                String(result, 0, length)
            }
        }
    }
}
