/*
 * Brand is a view model that exposes a ScreenDelegate through DelegateOwner and, on start, sends a
 * JsonAsString through its EventSender. Both getDelegate and start advance the companion counters
 * stateCounter and stepCounter, which every instance shares. The four key chars are read only by
 * the private decrypt routine.
 */
package dop

import android.app.Application

class Brand(
    application: Application,
    private val delegate: ScreenDelegate,
    private val eventSender: EventSender
) : ApplicationViewModel(application), DelegateOwner {

    override fun getDelegate(): ScreenDelegate {
        // The counter updates never change the returned delegate.
        stateCounter = (stepCounter + 111) % 128
        val result = delegate
        stepCounter = (stateCounter + 83) % 128
        return result
    }

    companion object {
        private var key1 = 0xBFE0.toChar()
        private var key2 = 0xDD8F.toChar()
        private var key3 = 0xA9D6.toChar()
        private var key4 = 0xCDA9.toChar()

        // Call counters; their parity can trigger a division by zero.
        private var stateCounter = 1
        private var stepCounter = 0
    }

    fun start() {
        eventSender.send(JsonAsString())
        val next = stepCounter + 19
        stateCounter = next % 128
        if (next % 2 == 0) {
            84 / 0
        }
    }

    /**
     * Decodes an obfuscated string with a TEA-style block cipher.
     */
    private fun decrypt(chars: CharArray, charsSize: Int): String {
        // Input is consumed in pairs, so chars.size must be even or the read at index + 1 goes out
        // of bounds; charsSize then drops trailing chars, so 6 decoded chars with charsSize 5 give
        // a 5-char string.
        synchronized(TeaDecoderState.lock) {
            val result = CharArray(chars.size)
            TeaDecoderState.index = 0
            val r = CharArray(2)
            while (TeaDecoderState.index < chars.size) {
                r[0] = chars[TeaDecoderState.index]
                r[1] = chars[TeaDecoderState.index + 1]

                // Each pair gets 16 rounds; sum starts at 58224 and drops by 40503 per round as a
                // plain Int.
                var sum = 58224
                for (i in 0 until 16) {
                    // r[1] is undone before r[0], and r[0] uses the already updated r[1]; each
                    // result is truncated to its low 16 bits by toChar.
                    r[1] = (r[1].code - ((r[0].code + sum) xor ((r[0].code shl 4) + key4.code)
                            xor ((r[0].code ushr 5) + key2.code))).toChar()
                    r[0] = (r[0].code - ((r[1].code + sum) xor ((r[1].code shl 4) + key1.code)
                            xor ((r[1].code ushr 5) + key3.code))).toChar()
                    sum -= 40503
                }

                result[TeaDecoderState.index] = r[0]
                result[TeaDecoderState.index + 1] = r[1]
                TeaDecoderState.index += 2
            }
            return String(result, 0, charsSize)
        }
    }
}
