/*
 * Builds a StringTriple from three interned strings, each made by decode from a char array and a
 * seed computed from runtime values. decode XORs each char with its index times the seed and with
 * the low 32 bits of xorKey.
 */
package dop

import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration

class EncodedValues : StringTriple(
    decode(charArrayOf(), 39293 - (
            ViewConfiguration.getPressedStateDuration() shr 0x10)).intern(),
    decode(charArrayOf(), 42936 - KeyEvent.getModifierMetaStateMask().toByte()).intern(),
    decode(charArrayOf(), (Process.myPid() shr 0x16) + 29567).intern(),
) {

    companion object {
        private val xorKey: Long = -6283030237469039140L
        private fun decode(cs: CharArray, seed: Int): String {
            // XorDecodeState's key and index are shared fields, so the lock keeps concurrent
            // decodes from overwriting each other's loop state.
            synchronized(XorDecodeState.lock) {
                XorDecodeState.key = seed
                val decoded = CharArray(cs.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < cs.size) {
                    decoded[XorDecodeState.index] = (
                            cs[XorDecodeState.index].code xor XorDecodeState.index * XorDecodeState.key xor xorKey.toInt()
                            ).toChar()
                    XorDecodeState.index++
                }
                return String(decoded)
            }
        }
    }
}
