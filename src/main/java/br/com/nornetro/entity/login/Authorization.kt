/*
 * Models the login authorization payload, whose only field is the positive-confirmation object
 * under "confirmacao_positiva", defaulting to a fresh PositiveConfirmation when the key is absent.
 * Its toString prefixes that field with text rebuilt at call time by the companion's decodeBytes,
 * which copies a slice of the shared character table and transforms it while holding the
 * DecodeState.lock monitor.
 */
package br.com.nornetro.entity.login

import dop.DecodeState
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class Authorization(
    @Json(name = "confirmacao_positiva")
    val positiveConfirmation: PositiveConfirmation = PositiveConfirmation()
) {
    // The rebuilt prefix is interned, then the field's own toString and a closing parenthesis are
    // appended.
    override fun toString(): String =
        StringBuilder(decodeBytes(byteArrayOf(), false, intArrayOf()).intern())
            .append(positiveConfirmation).append(')').toString()

    companion object {
        // Character source for decodeBytes; each call copies the slice given by the start and
        // length in steps.
        private var table = CharArray(0)

        // Rebuilds an encoded string from a slice of the shared character table.
        private fun decodeBytes(ciphertext: ByteArray?, isReverse: Boolean, steps: IntArray): String {
            // The lock also guards the shared DecodeState.index loop counter, so concurrent calls
            // cannot disturb each other's positions.
            synchronized(DecodeState.lock) {
                val start = steps[0]
                val length = steps[1]
                val offset = steps[2]
                val rotate = steps[3]
                val ciphertextBytes = CharArray(length)
                System.arraycopy(table, start, ciphertextBytes, 0, length)
                var deciphered = ciphertextBytes
                var i: Int
                // With a byte array, each output char is twice the copied char minus the previous
                // output char, plus one where the matching byte is 1; e.g. char 50, previous 40
                // and flag 1 give 61.
                if (ciphertext != null) {
                    val plaintext = CharArray(length)
                    DecodeState.index = 0
                    var previousBase = 0.toChar()
                    while (DecodeState.index < length) {
                        if (ciphertext[DecodeState.index] == 1.toByte()) {
                            plaintext[DecodeState.index] = ((ciphertextBytes[DecodeState.index].code shl 1) + 1 - previousBase.code).toChar()
                        } else {
                            var nextBase = ciphertextBytes[DecodeState.index].code
                            nextBase = nextBase shl 1
                            nextBase -= previousBase.code
                            plaintext[DecodeState.index] = nextBase.toChar()
                        }
                        previousBase = plaintext[DecodeState.index]
                        ++DecodeState.index
                    }
                    deciphered = plaintext
                }

                // Rotates left by rotate places: with length 5 and rotate 2, abcde becomes cdeab.
                if (rotate > 0) {
                    val plaintext = CharArray(length)
                    System.arraycopy(deciphered, 0, plaintext, 0, plaintext.size)
                    i = plaintext.size - rotate
                    System.arraycopy(plaintext, 0, deciphered, i, rotate)
                    System.arraycopy(plaintext, rotate, deciphered, 0, i)
                }

                val plaintext: CharArray
                // When isReverse is set, the chars are reversed.
                if (isReverse) {
                    plaintext = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        plaintext[DecodeState.index] = deciphered[deciphered.size - DecodeState.index - 1]
                        ++DecodeState.index
                    }
                    deciphered = plaintext
                }

                // Every char code drops by the offset; e.g. code 70 with offset 3 becomes 67.
                if (offset > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        deciphered[DecodeState.index] = (deciphered[DecodeState.index].code.minus(steps[2]).toChar())
                        ++DecodeState.index
                    }
                }

                return String(deciphered)
            }
        }

    }

}
