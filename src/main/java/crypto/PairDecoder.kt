package crypto

import android.view.Gravity
import android.view.View

class PairDecoder : DecoderBase(
    decode(charArrayOf(), View.resolveSize(0, 0)).intern(),
    decode(charArrayOf(), Gravity.getAbsoluteGravity(0, 0)).intern()
) {

    companion object {
        private val seed: Long = 1383050837704956254L

        // Decodes an obfuscated string; the first four chars act as the XOR key and are not part of the result.
        private fun decode(chars: CharArray, shift: Int): String {
            return synchronized(CharCipherState.lock) {
                val data = CharCipherState.copyChars(seed, chars, shift)
                CharCipherState.index = 4
                while (CharCipherState.index < data.size) {
                    CharCipherState.key = CharCipherState.index - 4
                    data[CharCipherState.index] = (data[CharCipherState.index].code xor data[CharCipherState.index % 4].code xor (CharCipherState.key * seed).toInt()).toChar()
                    CharCipherState.index++
                }
                String(data, 4, data.size - 4)
            }
        }
    }
}
