/*
 * Answers a deep link with an empty intent carrying one int extra under a decoded name, and
 * derives its path and the public TITLE string with a per-char xor decoder. initializeAlgorithm
 * sets key at the top of init, before TITLE is decoded. getIntent and getPath each advance the
 * shared counters modulo 128, and the parity of getPath's value picks one of two seeds.
 */
package dop

import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.text.TextUtils
import android.view.ViewConfiguration

class DirfFilter : DeepLinkHandler {

    override fun getIntent(uri: Uri): Intent {
        val intent = Intent()
        val chars = charArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        // The extra's name uses seed 35201 minus the sign (1, 0 or -1) of getMinVolume.
        intent.putExtra(
            decodeLong(chars, 35201 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern(),
            2131953753
        )
        val next = counterBase + 93
        counterNext = next % 128
        // An odd next returns at once; an even next continues into the block below.
        if ((if (next % 2 == 0) 6 else 55) != 6) {
            return intent
        }
        try {
            (null as DirfFilter?)!!.superHashCode()
            return intent
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun getPath(): String {
        val next = counterNext + 29
        counterBase = next % 128
        // An even next uses seed 25866 - (-1) = 25867; an odd next shifts 22601 left by an indexOf
        // result. Example: counterNext 1 gives next 30, which is even, so counterBase becomes 30
        // and the seed is 25867.
        return (if ((if (next % 2 != 0) 1 else 0) != 1)
            decodeLong(charArrayOf(), 25866 - TextUtils.indexOf("", '0', 0))
        else
            decodeLong(charArrayOf(), 22601 shl TextUtils.indexOf("", 'R', 1))).intern()
    }

    private fun superHashCode(): Int =
        super.hashCode()

    companion object {

        private var counterBase =
            0
        private var counterNext =
            1
        private var key =
            0L
        @JvmField
        val TITLE: String

        init { initializeAlgorithm()
            // getKeyRepeatTimeout shifted right by 16 is 0 for any timeout under 65536, giving
            // seed 25867, the same seed getPath uses for an even counter.
            TITLE = decodeLong(charArrayOf(), 25867 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern()
            val next = counterNext + 29
            counterBase = next % 128
            if ((if (next % 2 != 0) 87 else 58) == 87) {
                try {
                    val length = (null as Array<Any>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        private fun initializeAlgorithm() { key = 480087225304357501L }

        // Xors each char with its index times the seed and with the key.
        private fun decodeLong(keyChars: CharArray, shift: Int): String {
            // XorState's seed and index are shared, so decoding is serialized under its lock.
            synchronized(XorState.lock) {
                XorState.seed = shift
                val arrayCopyOf = CharArray(keyChars.size)
                XorState.index = 0
                while (XorState.index < keyChars.size) {
                    // Each char is xored with index*seed, widened to Long, xored with key, and cut
                    // back to 16 bits, so only the low 16 bits of key affect the result.
                    arrayCopyOf[XorState.index] = (keyChars[XorState.index].code xor XorState.index * XorState.seed).toLong().xor(key).toInt().toChar()
                    XorState.index++
                }
                return String(arrayCopyOf)
            }
        }
    }
}
