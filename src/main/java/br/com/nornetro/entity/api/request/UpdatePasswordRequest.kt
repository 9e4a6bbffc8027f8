/*
 * Carries the current and new password as a Moshi-mapped request body, with hand-written equality
 * and hashing over both fields, and a text form whose labels come from the companion's locked
 * character transform.
 */
package br.com.nornetro.entity.api.request

import android.view.KeyEvent
import android.view.ViewConfiguration
import dop.CharDecodeLock
import com.squareup.moshi.Json as JsonName

data class UpdatePasswordRequest(
    @JsonName(name = "currentPassword") var currentPassword: String,
    @JsonName(name = "newPassword") var newPassword: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdatePasswordRequest) return false

        if (currentPassword != other.currentPassword) return false
        if (newPassword != other.newPassword) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentPassword.hashCode()
        // Uses the usual 31 multiplier so requests that are equal by equals also hash alike.
        result = 31 * result + newPassword.hashCode()
        return result
    }

    override fun toString(): String {
            return "${decode(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16).intern()}${currentPassword}${decode(charArrayOf(), KeyEvent.normalizeMetaState(0)).intern()}${newPassword})"
    }
        companion object {
        private var seed = 3035879194211477274L

        // Decodes an obfuscated string; the first four characters are the key.
        private fun decode(encoded: CharArray, offset: Int): String {
            // Locks because the loop counters are shared fields on CharDecodeLock, not locals.
            synchronized(CharDecodeLock.lock) {
                var chars = CharDecodeLock.prepare(seed, encoded, offset)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < chars.size) {
                    CharDecodeLock.position = CharDecodeLock.index
                    CharDecodeLock.position = (CharDecodeLock.position - 4)
                    // Index 5, for example, is XORed with key character 1 (5 mod 4), then with
                    // offset 1 times seed, truncated to a Char.
                    chars[CharDecodeLock.index] = ((chars[CharDecodeLock.index].code xor chars[CharDecodeLock.index % 4].code).toLong() xor (CharDecodeLock.position * seed)).toInt().toChar()
                    CharDecodeLock.index++
                }
                // Skips the four key characters.
                return String(chars, 4, chars.size - 4)
            }
        }

    }

}
