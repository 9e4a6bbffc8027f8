/*
 * Pairs two Terminal objects, compares pairs by the instance identity of both members, and builds
 * a text form that wraps the two terminals in decoded labels. Label decoding runs under a shared
 * lock because it writes key and index into CipherState.
 */
package dop

import android.view.ViewConfiguration

class TerminalPair(private val first: Terminal, private val second: Terminal) {
    fun getSecond(): Terminal {
        return second
    }

    override fun equals(o: Any?): Boolean{
        if(this === o) return true
        if(o !is TerminalPair) return false
        // Uses reference comparison, so two pairs holding equal but distinct Terminal instances
        // are not equal.
        if(first !== o.first || second !== o.second) return false
        return true
    }

    override fun hashCode() : Int = 31 * first.hashCode() + second.hashCode()

    override fun toString(): String = decodeText(CharArray(0), 61561 - (ViewConfiguration.getTouchSlop() shr 8)).intern() + first + decodeText(CharArray(0), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5701).intern() + second + ')'


    private companion object {
        private var keyLong = -8464525455136296343L

        // Decodes an obfuscated string using the shared cipher state.
        private fun decodeText(cs: CharArray, i: Int): String = synchronized(CipherState.lock) {
            CipherState.key = i
            val chars = CharArray(cs.size)
            CipherState.index = 0
            while (CipherState.index < cs.size) {
                chars[CipherState.index] =
                    (cs[CipherState.index].code.toLong() xor (CipherState.index * CipherState.key).toLong() xor keyLong).toInt().toChar()
                CipherState.index++
            }
            String(chars)
        }
    }

}
