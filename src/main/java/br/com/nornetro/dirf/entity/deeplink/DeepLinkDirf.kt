/*
 * Supplies a deep-link handler whose intent always opens DirfActivity, whatever URI is passed in.
 * Its path string comes from a XOR decoder that keeps its key and loop index in the shared
 * CipherState. The decoder holds CipherState's lock for the whole loop, so callers using that
 * state run one at a time.
 */
package br.com.nornetro.dirf.entity.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewConfiguration
import crypto.CipherState
import crypto.DeepLinkHandler
import crypto.DirfActivity

class DeepLinkDirf(private val context: Context) : DeepLinkHandler {
    override fun getIntent(uri: Uri): Intent = Intent(context, DirfActivity::class.java)

    /**
     * The key is 19913 minus the maximum drawing-cache size shifted right by 24 bits, so it varies
     * with that platform value.
     */
    override fun getPath(): String =
        decode(charArrayOf(), 19913 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()

    companion object {
        private val decodeKey: Long = -8105731994457074301L

        // Computed once when the class initializes; combineMeasuredStates(0, 0) is 0, so the key
        // is 19913.
        @JvmField
        val DEEP_LINK_PATH: String = decode(charArrayOf(), 19913 - View.combineMeasuredStates(0, 0)).intern()

        // Decodes an obfuscated string using the shared cipher state.
        @JvmStatic
        private fun decode(
            encoded: CharArray, key: Int
        ): String = synchronized(CipherState.lock) {
            // The key and index must be written inside the lock, because they live in shared state
            // other decoders also use.
            CipherState.key = key
            val decoded = CharArray(encoded.size)
            CipherState.index = 0
            while (CipherState.index < decoded.size) {
                // Each char becomes its code XOR ((index * key) XOR decodeKey); the product is
                // computed as Int before widening to Long, and toInt().toChar() keeps only the low
                // 16 bits.
                decoded[CipherState.index] =
                    encoded[CipherState.index].code.toLong()
                        .xor((CipherState.index * CipherState.key).toLong()
                            .xor(decodeKey)).toInt()
                        .toChar()
                CipherState.index++
            }
            String(decoded)
        }
    }
}
