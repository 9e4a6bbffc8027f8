/*
 * Declares a Moshi response model with an integer code and a text description; when either JSON
 * field is absent it falls back to 0 or "". The companion holds four fixed 16-bit key characters
 * and a private routine that rebuilds text from a char array. The routine undoes a round-based mix
 * on each consecutive pair of characters. It holds BlockDecoderState.lock for its whole run
 * because its loop index lives in the shared BlockDecoderState.position.
 */
package br.com.nornetro.entity.api.response

import androidx.annotation.Keep as ApiModel
import dop.BlockDecoderState
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@ApiModel
@JsonModel(generateAdapter = true)
data class AdjustmentTypeResponse(
    @JsonName(name = "code") val code: Int = 0,
    @JsonName(name = "description") val description: String = ""
) {
    companion object {
        private val keyA = 17813.toChar()
        private val keyB = 43082.toChar()
        private val keyC = 1596.toChar()
        private val keyD = 48863.toChar()

        // Decodes character pairs with 16 rounds of a TEA-like cipher, sharing the position in BlockDecoderState
        private fun decodeChars(codigo: CharArray, tamanho: Int): String {
            // The lock has to cover the whole loop because position is shared. Another caller
            // resetting it partway through would make this loop skip or repeat pairs.
            synchronized(BlockDecoderState.lock) {
                val saida = CharArray(codigo.size)
                BlockDecoderState.position = 0

                // Each step reads two chars, so an odd-length codigo would index past the end on
                // its last step.
                while (BlockDecoderState.position < codigo.size) {
                    var v0 = codigo[BlockDecoderState.position].code
                    var v1 = codigo[BlockDecoderState.position + 1].code

                    var soma = 0xe370
                    val delta = 0x9e37
                    val rounds = 16
                    var r = 0

                    while (r < rounds) {
                        // Each round subtracts where the forward mix adds, and soma steps
                        // downward. This undoes the rounds in reverse order, and the 0xFFFF mask
                        // keeps each value within char range.
                        v1 = (v1 - (((v0 + soma) xor ((v0 shl 4) + keyC.code)) xor ((v0 ushr 5) + keyD.code))) and 0xFFFF
                        v0 = (v0 - (((v1 + soma) xor ((v1 shl 4) + keyB.code)) xor ((v1 ushr 5) + keyA.code))) and 0xFFFF
                        soma -= delta
                        r++
                    }

                    saida[BlockDecoderState.position] = v0.toChar()
                    saida[BlockDecoderState.position + 1] = v1.toChar()
                    BlockDecoderState.position += 2
                }

                // tamanho trims trailing padding. It must not exceed codigo.size, or the String
                // constructor throws.
                return String(saida, 0, tamanho)
            }
        }
    }
}
