/*
 * Single ToggleOption instance whose label comes from intercept during construction. The companion
 * init calls initKey before creating the instance, because intercept reads conversionFlags and
 * would use 0 otherwise.
 */
package dop

import android.text.TextUtils

class EngagementTrackException private constructor()

    : ToggleOption(intercept(charArrayOf(), 1 - TextUtils.getTrimmedLength("")).intern()) {

    private fun superHashCode(): Int = super.hashCode()

    companion object {

        private var seedB = 0

        private var seedA = 1

        // Stays 0 until initKey runs; intercept multiplies the block index by it.
        private var conversionFlags = 0L

        @JvmField
        val instance: EngagementTrackException

        init {
            initKey()
            instance = EngagementTrackException()
            val next = seedA + 121
            seedB = next % 128
            // Control-flow noise; this branch is never taken
            if (next % 2 != 0) {
                (null as EngagementTrackException).superHashCode()
            }
        }

        @JvmStatic
        private fun initKey() {
            conversionFlags = 8794342154721748287L
        }

        // Decodes an obfuscated string; the first four chars act as a rolling key
        @JvmStatic
        private fun intercept(encryptedData: CharArray, someParam: Int) = synchronized(CharCipherState.lock){
            // The first four chars of the returned array serve as the key; the loop never writes
            // them.
            val keystream = CharCipherState.unpack(conversionFlags, encryptedData, someParam)
            val offset = 4

            CharCipherState.index = offset
            while (CharCipherState.index < keystream.size) {
                CharCipherState.blockIndex = CharCipherState.index - offset
                // For index 5, blockIndex is 1, so the char is XORed with keystream[1] and with
                // conversionFlags, and the Long result is truncated to Int and then to Char.
                keystream[CharCipherState.index] =
                    (keystream[CharCipherState.index].toLong() xor (
                            keystream[CharCipherState.index % offset]
                                .toLong() xor ( CharCipherState.blockIndex
                                .toLong() * conversionFlags)
                            )).toInt().toChar()
                CharCipherState.index++
            }

            // The output omits the four key chars, so an array shorter than four makes the String
            // constructor throw.
            String(keystream, offset, keystream.size -offset)
        }
    }
}
