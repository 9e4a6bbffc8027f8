/*
 * Maps a deep link to an explicit intent for DownloadPdfActivity and reports the path it answers
 * to. That path and the public ACTION string come from running packed int pairs through a 16-round
 * Feistel routine in decode. Each method advances the shared counterBase/counterNext pair, keeping
 * each value below 128 with modulo 128, and the parity of getPath's counter picks one of two
 * decode lengths. The companion init must call initKeySchedule before decoding, because decode
 * clones keySchedule.
 */
package dop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils

class DirfClickDownloadPdf(private val appContext: Context) : DeepLinkHandler {

    override fun getIntent(
        uri: Uri,
    ): Intent {
        // The uri is not read, so every link routed here opens the same activity with no extras.
        val intent = Intent(appContext, DownloadPdfActivity::class.java)
        // With counterBase 0, next is 3 and counterNext becomes 3 % 128 = 3.
        val next = counterBase + 3
        counterNext = next % 128
        val parity = next % 2
        return intent
    }

    override fun getPath(): String {
        // An odd next gives length 51 minus indexOf on an empty string, and an even next gives 13
        // minus it. Since indexOf returns -1, these are 52 and 14. Example: counterNext 1 gives
        // next 20, which is even, so counterBase becomes 20 and the length is 14.
        val next = counterNext + 19
        counterBase = next % 128
        val path = (if ((if (next % 2 != 0) 48 else 83) != 83)
            decode(intArrayOf(), 51 - TextUtils.indexOf("", '/'))
        else
            decode(intArrayOf(), 13 - TextUtils.indexOf("", '0'))).intern()
        // Example: counterBase 20 plus 35 gives 55, so counterNext becomes 55 for the next call.
        val nextAfter = counterBase + 35
        counterNext = nextAfter % 128
        val parityAfter = nextAfter % 2
        return path
    }

    companion object {

        /**
         * These counters live in the companion, so all instances share them.
         */
        private var counterNext: Int =
            1
        /**
         * Round keys for decode, assigned by initKeySchedule; that is why init calls it first.
         */
        private lateinit var keySchedule: IntArray
        @JvmField
        val ACTION: String
        private var counterBase: Int =
            0

        init {
            initKeySchedule()
            val data = intArrayOf()
            // The sign of elapsedRealtimeNanos is folded to -1, 0 or 1 and added to 13. The clock
            // counts up from boot, so the fold gives 1 and the length is 14.
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            ACTION =
                decode(data, (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 13).intern()
            val next = counterNext + 87
            counterBase = next % 128
            val parity = next % 2
        }

        // Decodes pairs of 32-bit values with a 16-round Feistel cipher and keeps the first chars.
        private fun decode(data: IntArray, length: Int): String {
            val str: String
            // The lock guards FeistelState, whose index and halves are shared by every caller, so
            // concurrent decodes cannot overwrite each other.
            synchronized(FeistelState.lock) {
                val block = CharArray(4)
                // Each int yields two 16-bit chars, and ints are read two at a time, so data is
                // expected to have an even size.
                val output = CharArray(data.size shl 1)
                // Works on a clone, so anything updateKeys does to the keys stays within this
                // call.
                val keys = keySchedule.clone()
                FeistelState.index = 0
                while (FeistelState.index < data.size) {
                    block[0] = (data[FeistelState.index] shr 16).toChar()
                    block[1] = data[FeistelState.index].toChar()
                    block[2] = (data[FeistelState.index + 1] shr 16).toChar()
                    block[3] = data[FeistelState.index + 1].toChar()
                    // Re-packs the chars into 32-bit halves; for example, 0x00410042 splits into
                    // 0x0041 and 0x0042 and rebuilds to the same int.
                    FeistelState.left = (block[0].code shl 16) + block[1].code
                    FeistelState.right = (block[2].code shl 16) + block[3].code
                    FeistelState.updateKeys(keys)
                    for (round in 0 until 16) {
                        FeistelState.left = FeistelState.left xor keys[round]
                        FeistelState.right = FeistelState.roundFunction(FeistelState.left) xor FeistelState.right
                        val swap = FeistelState.left
                        FeistelState.left = FeistelState.right
                        FeistelState.right = swap
                    }
                    // Undoes the last round's swap, then xors right with keys[16] and left with
                    // keys[17].
                    val swap = FeistelState.left
                    FeistelState.left = FeistelState.right
                    FeistelState.right = swap
                    FeistelState.right = swap xor keys[16]
                    FeistelState.left = FeistelState.left xor keys[17]
                    val decodedLeft = FeistelState.left
                    val decodedRight = FeistelState.right
                    // ushr keeps sign bits out of the high char, so a negative half still splits
                    // correctly.
                    block[0] = (FeistelState.left ushr 16).toChar()
                    block[1] = FeistelState.left.toChar()
                    block[2] = (FeistelState.right ushr 16).toChar()
                    block[3] = FeistelState.right.toChar()
                    FeistelState.updateKeys(keys)
                    // The pair at index i fills output slots 2i through 2i+3.
                    output[FeistelState.index shl 1] = block[0]
                    output[(FeistelState.index shl 1) + 1] = block[1]
                    output[(FeistelState.index shl 1) + 2] = block[2]
                    output[(FeistelState.index shl 1) + 3] = block[3]
                    FeistelState.index += 2
                }
                // Keeping only the first length chars is how callers select a prefix of the
                // decoded text.
                str = String(output, 0, length)
            }
            return str
        }

        private fun initKeySchedule() {
            keySchedule = intArrayOf()
        }
    }
}
