/*
 * Exposes two decoded strings, prefix and suffix, and a wrap method that places a label between
 * two more decoded strings. Every string comes from decrypt, which XORs each char with its
 * position times a seed and a fixed key. decrypt sets XorCipher's shared seed and index, so it
 * holds XorCipher.lock for the whole loop.
 */
package dop

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

object PixStatus {
    class Labels {
        object Text {
            /**
             * Only the low 16 bits of this key affect the output, since each result is cut to a
             * char.
             */
            private val key = -8687345286309124520L

            /**
             * Computed once when Text is initialised and exposed to Java as a plain static field.
             */
            @JvmField
            val prefix = decrypt(
                charArrayOf(),
                62897-TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
            ).intern()

            @JvmField
            val suffix = decrypt(charArrayOf(),View.resolveSizeAndState(0,0,0)+3719).intern()

            /**
             * Exposed to Java as a static method; the label is emitted unchanged between the two
             * strings.
             */
            @JvmStatic
            fun wrap(label: String) = buildString {
                append(decrypt(charArrayOf(),1732-TextUtils.lastIndexOf("",'0',0)).intern())
                append(label)
                append(decrypt(charArrayOf(),46601-(ViewConfiguration.getFadingEdgeLength() shr 16)).intern())
            }

            // Decodes an obfuscated string literal by XOR with the position, the seed and the key.
            private fun decrypt(encrypted: CharArray, seed: Int): String {
                synchronized(XorCipher.lock) {
                    XorCipher.seed = seed
                    val result = CharArray(encrypted.size)
                    XorCipher.index = 0
                    while (XorCipher.index < encrypted.size) {
                        val j = XorCipher.index
                        // At position j = 2 the char is XORed with 2 * seed and the key, then
                        // truncated to 16 bits.
                        result[j] = (encrypted[j].code.toLong() xor (j.toLong() * XorCipher.seed) xor key).toInt().toChar()
                        XorCipher.index++
                    }
                    return String(result)
                }
            }
        }
    }
}
