/*
 * Models a JSON body that holds one optional products object, with Moshi generating its adapter
 * from the annotations. Its toString joins a decoded prefix, the products value and a closing
 * parenthesis. The prefix comes from decode, which runs a 16-round block loop under the lock held
 * by CipherState and keeps its working values in fields of that shared object.
 */
package br.com.nornetro.entity.plansandfees

import android.view.ViewConfiguration
import dop.CipherState
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class ActiveProductsResponse(
    @Json(name = "products") val products: Products?,
) {
    // The prefix is interned, so repeated calls share one pooled String. The length passed is 32
    // minus the scroll delay shifted right by 16 bits, so any delay below 65536 gives 32.
    override fun toString(): String {
        return StringBuilder(
            decode(intArrayOf(), 32 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern(),
        ).append(
            products,
        )
            .append(')').toString()
    }

    companion object {
        private var key =
            intArrayOf()

        // Decodes an obfuscated string literal block by block with the shared cipher state.
        private fun decode(
            text: IntArray,
            n: Int,
        ): String {
            // The lock is required because index, left and right live on CipherState rather than
            // on the stack, so two threads decoding at once would overwrite each other's block
            // halves.
            synchronized(CipherState.lock) {
                val cs =
                    CharArray(4)
                val m =
                    CharArray(text.size shl 1)
                // Works on a clone, so whatever updateKey does to k leaves the stored key as it
                // was.
                val k =
                    key.clone()
                CipherState.index = 0
                // Each pass reads two ints as one block and writes four chars, so the output holds
                // two chars per input int; text must therefore hold an even number of ints.
                while (CipherState.index < text.size) {
                    cs[0] = (text[CipherState.index] shr 16).toChar()
                    cs[1] = text[CipherState.index].toChar()
                    cs[2] = (text[CipherState.index + 1] shr 16).toChar()
                    cs[3] = text[CipherState.index + 1].toChar()
                    CipherState.left = (cs[0].code shl 16) + cs[1].code
                    CipherState.right = (cs[2].code shl 16) + cs[3].code
                    CipherState.updateKey(k)
                    var i = 0
                    // Each round mixes left with the round key, folds round(left) into right, then
                    // swaps the halves.
                    while (i < 16) {
                        CipherState.left = CipherState.left xor k[i]
                        CipherState.right =
                            CipherState.round(CipherState.left) xor CipherState.right
                        val t = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = t
                        i += 1
                    }
                    // Undoes the last swap and mixes both halves with k[16] and k[17], so k needs
                    // at least 18 entries.
                    val t = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = t
                    CipherState.right = t xor k[16]
                    CipherState.left = CipherState.left xor k[17]
                    cs[0] = (CipherState.left ushr 16).toChar()
                    cs[1] = CipherState.left.toChar()
                    cs[2] = (CipherState.right ushr 16).toChar()
                    cs[3] = CipherState.right.toChar()
                    CipherState.updateKey(k)
                    m[CipherState.index shl 1] = cs[0]
                    m[(CipherState.index shl 1) + 1] = cs[1]
                    m[(CipherState.index shl 1) + 2] = cs[2]
                    m[(CipherState.index shl 1) + 3] = cs[3]
                    CipherState.index += 2
                }
                // Keeps only the first n chars, which drops padding from the last block; n must
                // not exceed twice text.size.
                return String(m, 0, n)
            }
        }
    }
}
