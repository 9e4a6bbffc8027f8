package dop

import android.view.View

class `FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3` : LabelledBase(
    decode(charArrayOf(), View.MeasureSpec.getSize(0) + 21863).intern(),
    decode(charArrayOf(), View.resolveSize(0, 0) + 13093).intern()
) {
    companion object {
        private var xorKey = -4343230065250219699L

        // XORs each char with its index times the step and with the key;
        // the shared decoder state is guarded by its lock.
        private fun decode(encoded: CharArray, step: Int): String {
            val s: String
            synchronized(CharXorState.lock) {
                CharXorState.multiplier = step
                val decoded = CharArray(encoded.size)
                CharXorState.index = 0
                while (CharXorState.index < encoded.size) {
                    decoded[CharXorState.index] = ((encoded[CharXorState.index].code
                            xor CharXorState.index * CharXorState.multiplier).toLong() xor xorKey).toInt().toChar()
                    CharXorState.index++
                }
                s = String(decoded)
            }
            return s
        }
    }
}
