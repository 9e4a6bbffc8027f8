/*
 * Wraps a single network Error as a BaseState, returning it from getError and basing equals and
 * hashCode on that error. Most members also advance two shared companion counters, each kept in
 * 0..127 by the modulo. toString builds its prefix through decode, which holds a shared lock while
 * it writes the key and index into DecodeState.
 */
package dop

import android.view.ViewConfiguration
import br.com.nornetro.network.errors.Error

class ErrorState(private val error: Error) : BaseState() {
    fun getError(): Error {
        val entry = primaryCounter + 119
        secondaryCounter = entry % 128
        val exit = primaryCounter + 39
        secondaryCounter = exit % 128
        return error
    }

    override fun equals(other: Any?): Boolean {
        val entry = primaryCounter + 45
        secondaryCounter = entry % 128
        // An identical reference is equal straight away, and anything that is not an ErrorState is
        // never equal.
        if (this !== other) {
            if (other !is ErrorState) {
                val step = secondaryCounter + 11
                primaryCounter = step % 128
                return false
            } else if (error != other.error) {
                val step = secondaryCounter + 21
                primaryCounter = step % 128
                return step % 2 != 0
            } else {
                return true
            }
        } else {
            val step = primaryCounter + 73
            secondaryCounter = step % 128
            return true
        }
    }

    override fun hashCode(): Int {
        val step = primaryCounter + 93
        secondaryCounter = step % 128
        val hash = error.hashCode()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun toString(): String {
        // The decode key is 10243 plus the tap timeout shifted right by 16. The decoded prefix is
        // followed by the error and a closing parenthesis.
        val text = StringBuilder(
            decode(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 10243).intern()
        ).append(error).append(')').toString()
        val step = secondaryCounter + 63
        primaryCounter = step % 128
        return text
    }

    companion object {
        private const val CIPHER_KEY = 6677916724945082969L

        // Call counters updated by the members above.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        // Decodes an obfuscated string using the shared decode state.
        private fun decode(cs: CharArray, i: Int): String {
            // The lock serialises use of DecodeState, whose key and index fields are shared by
            // every caller, so concurrent decodes cannot overwrite each other's progress.
            return synchronized(DecodeState.lock) {
                DecodeState.key = i
                val out = CharArray(cs.size)
                DecodeState.index = 0
                while (DecodeState.index < cs.size) {
                    // Each output char is the input char XORed with index times key, then XORed
                    // with CIPHER_KEY and truncated back to a char.
                    out[DecodeState.index] =
                        ((cs[DecodeState.index].code xor DecodeState.index * DecodeState.key).toLong()
                            xor CIPHER_KEY).toInt().toChar()
                    DecodeState.index++
                }
                String(out)
            }
        }
    }
}
