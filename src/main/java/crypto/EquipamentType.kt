/*
 * Defines EquipamentType, a LabeledValue whose first constructor argument is produced by a
 * companion decode routine and whose second is the caller's receiver string. The decoder reads its
 * input from last element to first, maps each element through the keyChars table and subtracts
 * keyOffset. The flags choose whether the byte, char or int input is read.
 */
package crypto

import android.view.KeyEvent

/**
 * The superclass argument is computed during construction, so decode runs on every instantiation
 * and its result is interned before LabeledValue receives it.
 */
class EquipamentType(receiver: String) : LabeledValue(
    decode(
        null,
        null,
        126 - KeyEvent.getModifierMetaStateMask().toByte(),
        byteArrayOf()
    ).intern(), receiver
) {

    companion object {
        /**
         * Lookup table indexed by shifted input values; decode only reads it.
         */
        private var keyChars: CharArray = CharArray(0)
        /**
         * Subtracted from each looked-up char code to form the output character.
         */
        private var keyOffset: Int = 292
        /**
         * flagB is tested before flagA, so the byte path wins whenever flagB is true, and flagA
         * selects the char path only when flagB is false.
         */
        private var flagA: Boolean = true
        private var flagB: Boolean = true

        // Decodes an obfuscated string by reading the input backwards through the key table
        private fun decode(
            ints: IntArray?,
            chars: CharArray?,
            intValue: Int,
            bytes: ByteArray?
        ): String {
            // Length and index live in the shared CharDecoderState rather than in locals, so this
            // lock keeps concurrent decodes from corrupting each other's loop.
            synchronized(CharDecoderState.lock) {
                val k = keyChars
                val c = keyOffset
                return when {
                    flagB -> {
                        // Only the argument that matches the chosen branch is dereferenced, so the
                        // other arguments may be null.
                        CharDecoderState.length = bytes!!.size
                        val buf = CharArray(CharDecoderState.length)
                        CharDecoderState.index = 0
                        while (CharDecoderState.index < CharDecoderState.length) {
                            // Output position i takes input element length-1-i, so three bytes are
                            // read as bytes[2], bytes[1], bytes[0], each plus intValue giving the
                            // table index.
                            buf[CharDecoderState.index] =
                                (k[bytes[CharDecoderState.length - 1 - CharDecoderState.index] + intValue].code - c).toChar()
                            CharDecoderState.index++
                        }
                        String(buf)
                    }
                    flagA -> {
                        CharDecoderState.length = chars!!.size
                        val buf = CharArray(CharDecoderState.length)
                        CharDecoderState.index = 0
                        while (CharDecoderState.index < CharDecoderState.length) {
                            buf[CharDecoderState.index] =
                                (k[chars[CharDecoderState.length - 1 - CharDecoderState.index].code - intValue].code - c).toChar()
                            CharDecoderState.index++
                        }
                        String(buf)
                    }
                    else -> {
                        CharDecoderState.length = ints!!.size
                        val buf = CharArray(CharDecoderState.length)
                        CharDecoderState.index = 0
                        while (CharDecoderState.index < CharDecoderState.length) {
                            buf[CharDecoderState.index] =
                                (k[ints[CharDecoderState.length - 1 - CharDecoderState.index] - intValue].code - c).toChar()
                            CharDecoderState.index++
                        }
                        String(buf)
                    }
                }
            }
        }

    }

}
