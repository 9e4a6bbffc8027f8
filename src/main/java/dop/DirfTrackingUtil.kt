/*
 * Deep-link route that returns a bare Intent carrying two int extras and reports a path string
 * rebuilt from a companion char table. getIntent writes seedB from seedA while getPath writes
 * seedA from seedB, so calls to the two methods feed each other. The parity of getPath's sum
 * selects whether decode reverses the text. The companion init fills the char table, decodes the
 * reversed form into decoded, and sets seedA to 7.
 */
package dop

import android.content.Intent
import android.net.Uri

class DirfTrackingUtil : DeepLinkRoute {

    /**
     * The uri is ignored; the Intent names no target component, so the caller must set one before
     * it can be started.
     */
    override fun getIntent(uri: Uri): Intent {
        return Intent().apply {
            // Both extra keys are rebuilt by decode on every call and interned, so equal keys
            // share one String instance.
            putExtra(decode(byteArrayOf(), false, intArrayOf()).intern(), 2131955517)
            putExtra(decode(byteArrayOf(), false, intArrayOf()).intern(), 12)
            // After init seedA is 7, so a first call computes 90 and stores 90 in seedB.
            val next = seedA + 83
            seedB = next % 128
            // Control-flow noise; this branch is never taken
            if (next % 2 != 0) {
                36 / 0
            }
        }
    }

    override fun getPath(): String {
            // If getIntent ran first, seedB is 90 and next is 131, which is odd, so the reversing
            // decode is chosen and seedA becomes 3.
            val next = seedB + 41
            seedA = next % 128
            return (if (next % 2 == 0) decode(byteArrayOf(), false, intArrayOf())
            else decode(byteArrayOf(), true, intArrayOf())).intern()
        }

    companion object {

        private var seedB = 0

        private var seedA = 1

        /**
         * This must be assigned by initCharTable before any decode runs, which is why the init
         * block calls it first.
         */
        private lateinit var charTable: CharArray

        /**
         * Holds the reversed decoding, because the init block passes true for isCorrupted; it is
         * interned and exposed to Java as a static field.
         */
        @JvmField
        val decoded: String

        init {

            initCharTable()

            decoded = decode(byteArrayOf(), true,
                intArrayOf()).intern()

            val next = seedB + 7
            seedA = next % 128
        }

        @JvmStatic
        private fun initCharTable() {
            charTable = charArrayOf()
        }

        // Rebuilds an obfuscated string from a slice of the char table
        @JvmStatic
        private fun decode(encrypted: ByteArray?, isCorrupted: Boolean, bounds: IntArray): String = synchronized(DecodeState.lock){
            // The steps run in a fixed order (copy the slice, optional bit-driven pass, left
            // rotation, optional reversal, per-char subtraction), so changing the order changes
            // the text.
            val dataOffset = bounds[0]
            val dataSize = bounds[1]
            val noiseLevel = bounds[2]
            val shiftValue = bounds[3]
            var result = CharArray(dataSize).also {
                System.arraycopy(charTable, dataOffset, it, 0, dataSize)
            }
            // A null array skips this pass; otherwise it must be at least dataSize long, with 1
            // adding one to the doubled char.
            encrypted?.let {
                var previous: Char = 0.toChar()
                val decoded = CharArray(dataSize)
                DecodeState.index = 0
                while (DecodeState.index < decoded.size) {
                    decoded[DecodeState.index] = if (it[DecodeState.index].toInt() == 1) {
                        ((result[DecodeState.index].toInt() shl 1) + 1 - previous.toInt()).toChar()
                    } else {
                        ((result[DecodeState.index].toInt() shl 1) - previous.toInt()).toChar()
                    }
                    previous = decoded[DecodeState.index]
                    DecodeState.index++
                }
                result = decoded
            }
            // Rotation moves the first shiftValue chars to the end: "hello" with 1 becomes
            // "elloh".
            if (0 < shiftValue) {
                val temp = CharArray(result.size)
                System.arraycopy(result, 0, temp, 0, result.size)
                val keepLength = temp.size - shiftValue
                System.arraycopy(temp, 0, result, keepLength, shiftValue)
                System.arraycopy(temp, shiftValue, result, 0, keepLength)
            }
            if (isCorrupted) {
                val reversed = CharArray(result.size)
                DecodeState.index = 0
                while (DecodeState.index < reversed.size) {
                    reversed[DecodeState.index] = result[result.size - DecodeState.index - 1]
                    DecodeState.index++
                }
                result = reversed
            }
            // Subtracts bounds[2] from each of the first dataSize chars; a result below zero wraps
            // around as a 16-bit char.
            if (0 < noiseLevel) {
                DecodeState.index = 0
                while (DecodeState.index < dataSize) {
                    result[DecodeState.index] =
                        (result[DecodeState.index].toInt() - bounds[3 - 1]).toChar()
                    DecodeState.index++
                }
            }
            String(result)
        }
    }

}
