/*
 * Builds a PanelClosed.Stub sized from the context's dimension resources, and holds a string
 * decoder that uses a fixed seed and the shared CharDecodeLock state. createStub returns the stub
 * early only when its counter sum is odd. With the starting counter that sum is 91, so the first
 * call returns it there.
 */
package dop

import android.content.Context

class KitRequest {
    companion object Decoder {
        private const val seed: Long = 2138464984267747603L
        private var counterOut: Int = 0
        private var counterIn: Int = 1

        fun createStub(sliderContext: Context) : PanelClosed.Stub {
            val verticalMarginSize = sliderContext.resources.getDimensionPixelOffset(R.dimen.space_size_normal)
            val sideMarginSize = sliderContext.resources.getDimensionPixelOffset(R.dimen.space_size_small)
            val stub = PanelClosed.Stub().apply {
                width = 0
                tag = PanelClosed.createTag(PanelClosed.DEFAULT_VALUE)
                // Left and right get the small spacing, and top and bottom get the normal spacing.
                setMargins(sideMarginSize, verticalMarginSize, sideMarginSize, verticalMarginSize)
            }
            val step = counterOut + 91
            counterIn = step % 128
            if (step % 2 != 0) {
                return stub
            }
            // Throws a NullPointerException
            (null as Decoder?)!!.hashCode()
            return stub
        }

        private fun decodeString(encoded: CharArray, offset: Int): String {
            synchronized(CharDecodeLock.lock) {
                val decodedChars = CharDecodeLock.prepare(seed, encoded, offset)
                var keyIndex: Int

                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decodedChars.size) {
                    CharDecodeLock.key = CharDecodeLock.index - 4
                    keyIndex = CharDecodeLock.index % 4
                    // The first four prepared chars act as a repeating key. Char i is XORed with
                    // key char i % 4 and with (i - 4) times seed, and toChar keeps only the low 16
                    // bits.
                    val combinedKey = (decodedChars[CharDecodeLock.index].code xor decodedChars[keyIndex].code).toLong() xor
                        (CharDecodeLock.key.toLong() * seed)
                    decodedChars[CharDecodeLock.index] = combinedKey.toInt().toChar()
                    CharDecodeLock.index++
                }

                return String(decodedChars, 4, decodedChars.size - 4)
            }
        }
    }
}
