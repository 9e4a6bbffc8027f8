/*
 * Defines deep link destinations: each implementation gives a path and builds an Intent for a Uri.
 * Constants builds three strings in its init block. loadTable first fills a shared char table, and
 * then decode copies a slice of it and transforms the slice as its arguments say. The companion
 * exposes plain string constants with the same names as those fields, together with the Constants
 * object itself.
 */
package dop

import android.content.Intent
import android.net.Uri

interface DeepLinkDestination {
    fun getPath(): String

    fun getIntent(uri: Uri): Intent

    object Constants {
        /**
         * Set only by loadTable; if decode runs before loadTable, reading this lateinit property
         * throws.
         */
        private lateinit var encodedChars: CharArray
        private var seed = 0

        @JvmField
        val DEEP_LINK_URI: String

        @JvmField
        val VIEW: String

        @JvmField
        val DEEP_LINK_EXTRA: String

        private var checkValue = 0

        /**
         * loadTable has to run before the three decode calls, because they read encodedChars.
         */
        init {
            checkValue = 1
            loadTable()
            DEEP_LINK_URI = decode(null, true, intArrayOf()).intern()
            VIEW = decode(byteArrayOf(), false, intArrayOf()).intern()
            DEEP_LINK_EXTRA = decode(byteArrayOf(), true, intArrayOf()).intern()
            // With seed 0, next is 87, checkValue is 87, and 87 is odd, so the condition picks 99
            // and the branch is skipped.
            val next = seed + 87
            checkValue = next % 128
            if ((if (next % 2 == 0) 98 else 99) != 99) {
                try {
                    val length = (null as Array<Any>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        // Reads a slice of the table, then optionally unpacks, rotates, reverses and shifts it.
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String =
            synchronized(TableDecoderState.lock) {
                // params must hold at least four entries: offset, length, shift and rotation, in
                // that order.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = encodedChars
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                // Each output char is twice the stored char, plus the flag bit, minus the previous
                // output char; for example, 50 with bit 1 and previous 0 gives 101.
                if (bits != null) {
                    val unpacked = CharArray(length)
                    TableDecoderState.index = 0
                    var previous = '\u0000'
                    while (TableDecoderState.index < length) {
                        if (bits[TableDecoderState.index].toInt() == 1) {
                            unpacked[TableDecoderState.index] =
                                ((chars[TableDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[TableDecoderState.index] =
                                ((chars[TableDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[TableDecoderState.index]
                        TableDecoderState.index++
                    }
                    chars = unpacked
                }
                // Rotates left by rotation; for length 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < length) {
                        reversed[TableDecoderState.index] = chars[length - TableDecoderState.index - 1]
                        TableDecoderState.index++
                    }
                    chars = reversed
                }
                // Subtracts the shift from every char, after the rotation and any reversal.
                if (shift > 0) {
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < length) {
                        chars[TableDecoderState.index] = (chars[TableDecoderState.index].code - params[2]).toChar()
                        TableDecoderState.index++
                    }
                }
                String(chars)
            }

        internal fun loadTable() {
            encodedChars = charArrayOf()
        }
    }

    /**
     * These literal keys are separate from the fields in Constants, so DeepLinkDestination.VIEW
     * gives the literal while CONSTANTS.VIEW gives the decoded field.
     */
    companion object {
        const val DEEP_LINK_EXTRA = "deepLinkExtra"

        const val DEEP_LINK_URI = "deepLinkUri"

        const val VIEW = "view"

        val CONSTANTS = Constants
    }
}
