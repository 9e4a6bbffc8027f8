/*
 * Click handler that casts its argument to View, steps two counters modulo 128, runs a decoder
 * driven by a rolling key and then reports the stored item through onItemInfoClicked. The counters
 * and key constants sit in the companion object. decodeWithKeys uses CipherState3 both as its lock
 * and as the holder of its loop index.
 */
package dop

import android.media.AudioTrack
import android.text.TextUtils
import android.view.View

internal class CreditAddressCepInfoClick(private val tabsField: CreditAddressController, private val navigationField: CreditAddressItem) : Function1<Any, Unit> {


    override fun invoke(p1: Any) {
        Companion.counterA = (Companion.counterB + 17) % 128
        handleClick(p1 as View)
        val unit = Unit
        Companion.counterB = (Companion.counterA + 103) % 128
        unit
    }

    private fun handleClick(view: View) {
        Companion.counterA = (Companion.counterB + 119) % 128
        val maxVolume = AudioTrack.getMaxVolume()
        decodeWithKeys(CharArray(0), CharArray(0), CharArray(0), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1, (53211 - TextUtils.lastIndexOf("", '0', 0)).toChar()).intern()
        tabsField.onItemInfoClicked(navigationField)
        val next = Companion.counterA + 105
        Companion.counterB = next % 128
        if (next % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    // Decodes a string with a rolling two-state key.
    private fun decodeWithKeys(staticKey: CharArray, dynamicKey: CharArray, encodedChars: CharArray, keyOffset: Int, initialState: Char): String {
        // dynamicKey and encodedChars are copied, so the caller's arrays stay unchanged. Both need
        // at least four entries, because slots 0 to 3 are read and written.
        synchronized(CipherState3.lock) {
            val state1 = dynamicKey.copyOf()
            val state2 = encodedChars.copyOf()
            state1[0] = (state1[0].code xor initialState.code).toChar()
            state2[2] = (state2[2].code + keyOffset).toChar()
            val decodedText = CharArray(staticKey.size)
            CipherState3.index = 0
            while (CipherState3.index < staticKey.size) {
                // The state moves around a ring of four slots. Step i reads slot i%4 of state1 and
                // slot (i+2)%4 of state2, and writes slot (i+3)%4 of both; at i=0 it reads slots 0
                // and 2 and writes slot 3.
                val pairIndex = (CipherState3.index + 2) % 4
                val targetIndex = (CipherState3.index + 3) % 4
                CipherState3.current = ((state1[CipherState3.index % 4].code * 32718 + state2[pairIndex].code) % 65535).toChar()
                // This line reads state1's target slot before the next line overwrites it with the
                // remainder computed above. The quotient by 65535 carries into state2 for later
                // steps.
                state2[targetIndex] = ((state1[targetIndex].code * 32718 + state2[pairIndex].code) / 65535).toChar()
                state1[targetIndex] = CipherState3.current
                // Each output char is the new state value xored with the input char and the three
                // companion constants. The Long result is cut to its low 16 bits.
                decodedText[CipherState3.index] = (state1[targetIndex].code.toLong() xor staticKey[CipherState3.index].code.toLong() xor Companion.counterC xor Companion.counterE.toLong() xor Companion.counterD.code.toLong()).toInt().toChar()
                CipherState3.index++
            }
            return String(decodedText)
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var counterC: Long = 8172026683867068843L
        private var counterD: Char = 0.toChar()
        private var counterE = 0
    }
}
