/*
 * Defines an entry named by a decoded prefix followed by page + 1. Two entries are equal, and hash
 * alike, exactly when their page values match. toString builds a decoded prefix followed by the
 * raw page number and a closing parenthesis. The equals, hashCode and toString methods also
 * advance the companion counters slot and marker modulo 128, but their return values depend only
 * on page. decodeChars first transforms the input under CharDecodeLock, then XORs every character
 * from index 4 onward before returning.
 */
package dop

import android.text.AndroidCharacter
import android.widget.ExpandableListView

/**
 * The displayed name is one-based while the stored page is kept as given, so page 0 is named with
 * 1.
 */
class ConfirmationRequestV3(private val page: Int) : NamedEntry(
    StringBuilder(
        decodeChars(
            charArrayOf(),
            48 - AndroidCharacter.getMirror('0').code
        ).intern()
    ).append(page + 1).toString()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            marker = (slot + 117) % 128
            marker = (slot + 97) % 128
            return true
        }
        // Equality compares only the page number, so entries for the same page are interchangeable
        // in sets and maps.
        if (other !is ConfirmationRequestV3) return false
        if (page != other.page) {
            slot = (marker + 23) % 128
            marker = (slot + 55) % 128
            return false
        }
        slot = (marker + 89) % 128
        return true
    }

    override fun hashCode(): Int {
        slot = (marker + 87) % 128
        slot = (marker + 9) % 128
        // Returning page directly keeps hashCode consistent with equals.
        return page
    }

    override fun toString(): String {
        // Unlike the constructor name, this text shows page itself rather than page + 1.
        val text = StringBuilder(
            decodeChars(
                charArrayOf(),
                ExpandableListView.getPackedPositionGroup(0)
            ).intern()
        ).append(page).append(')').toString()
        slot = (marker + 79) % 128
        return text
    }

    private companion object {
        var slot = 1
        var marker = 0
        var key = 7154741013969105256

        /**
         * Decodes [cs] with the key. The first four chars of the result only
         * act as a key and are left out of the returned string.
         */
        fun decodeChars(cs: CharArray, localized: Int): String {
            // CharDecodeLock.i and temp are shared fields, so the lock keeps concurrent decodes
            // from interleaving.
            synchronized(CharDecodeLock.lock) {
                val input = CharDecodeLock.transform(key, cs, localized)
                CharDecodeLock.i = 4
                while (CharDecodeLock.i < input.size) {
                    CharDecodeLock.temp = CharDecodeLock.i - 4
                    // For example, at i = 5 the temp value is 1, so the character is XORed with
                    // input[1] and with key * 1, then truncated to Int and Char.
                    input[CharDecodeLock.i] =
                    (input[CharDecodeLock.i].code.toLong() xor input[CharDecodeLock.i % 4].code.toLong() xor (key * CharDecodeLock.temp)).toInt()
                        .toChar()
                    CharDecodeLock.i++
                }
                // The first four characters act only as a key and are excluded from the returned
                // string.
                return String(input, 4, input.size - 4)
            }
        }
    }
}
