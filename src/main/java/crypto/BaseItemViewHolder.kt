/*
 * Base RecyclerView holder whose companion keeps a private string decoder driven by table and
 * offset fields that its static initializer sets once. Decode calls are serialized on
 * DecodeScratch.lock because they keep their progress in the shared DecodeScratch fields.
 */
package crypto

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        private var shortData: ShortArray? = null
        private var charBase: Int = -1
        private var indexBase: Int = 0
        private var byteData: ByteArray = byteArrayOf()
        private var bias: Int = 0

        /**
         * Runs when the class initializes, so the fields are set before any decode; bias is added
         * to every requested count and charBase to the first character's seed.
         */
        init {
        charBase = -853274060
        indexBase = 1879716927
            byteData = byteArrayOf()
            bias = 8
        }

        private fun decodeString(start: Int, count: Int, seed: Int, mask: Byte, delta: Short): String {
            synchronized(DecodeScratch.lock) {
                val builder = StringBuilder()
                // The length is count plus bias; only when that sum is -1 is the real length read
                // from the table at indexBase + start instead.
                var n = count + bias
                val zero = 0
                val wrapped: Int = if (n == -1) 1 else zero
                if (wrapped != 0) {
                    if (byteData != null) {
                        n = (byteData[indexBase + start] + bias).toByte().toInt()
                    } else {
                        n = (shortData!![indexBase + start] + bias).toShort().toInt()
                    }
                }
                if (n > 0) {
                    // Reading starts at the far end of the run and moves backwards, one entry
                    // further when the length came from the table.
                    DecodeScratch.position = start + n - 2 + indexBase + (if (wrapped != 0) 1 else zero)
                    DecodeScratch.currentChar = (seed + charBase).toChar()
                    builder.append(DecodeScratch.currentChar)
                    DecodeScratch.previousChar = DecodeScratch.currentChar
                    DecodeScratch.count = 1
                    while (DecodeScratch.count < n) {
                        if (byteData != null) {
                            val byteVal = byteData[DecodeScratch.position--]
                            // Each character is the previous one plus the table entry shifted by
                            // delta, truncated to the entry width, then XORed with mask.
                            DecodeScratch.currentChar = (DecodeScratch.previousChar.code + ((byteVal + delta).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val shortVal = shortData!![DecodeScratch.position--]
                            DecodeScratch.currentChar = (DecodeScratch.previousChar.code + ((shortVal + delta).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(DecodeScratch.currentChar)
                        DecodeScratch.previousChar = DecodeScratch.currentChar
                        DecodeScratch.count++
                    }
                }
                return builder.toString()
            }
        }
    }
}
