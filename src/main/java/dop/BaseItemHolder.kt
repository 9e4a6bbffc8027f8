/*
 * Declares an abstract RecyclerView view holder that hands its item view to the platform holder,
 * with a private companion decoder that turns a char array into a string while holding a shared
 * lock.
 */
package dop

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private companion object {
        private val __key = 5375872136630451569L

        // XOR decoding of an obfuscated string; the first four chars are the key prefix.
        private fun __decode(encoded: CharArray, length: Int): String {
            // The lock is held for the whole loop because index and offset live in the shared
            // CharCipherState, so two threads decoding at once would overwrite each other's
            // position.
            return synchronized(CharCipherState.lock) {
                val data = CharCipherState.transform(__key, encoded, length)
                CharCipherState.index = 4
                while (CharCipherState.index < data.size) {
                    CharCipherState.offset = CharCipherState.index - 4
                    data[CharCipherState.index] = (data[CharCipherState.index].code.toLong() xor data[CharCipherState.index % 4].code.toLong() xor (CharCipherState.offset * __key)).toInt().toChar()
                    CharCipherState.index++
                }

                // Skips the four key chars, so the result is data.size - 4 long.
                String(data, 4, data.size - 4)
            }
        }
    }
}
