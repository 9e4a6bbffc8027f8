/*
 * ValueAnimator that remembers the last float or int values it was given, so it can play them in
 * the opposite order. The overridden setters record the values as lists. flipValues reverses those
 * lists and feeds them back through the same setters. ensureReversed and ensureForward call it
 * only when the reversed flag differs from the wanted direction. The companion adds an ofFloat
 * factory and two private char decoders that keep loop state in shared, lock-guarded objects.
 */
package crypto

import android.animation.ValueAnimator
import java.util.Arrays

class ReversibleValueAnimator : ValueAnimator() {
    private var reversed: Boolean = false
    private var intValueList: List<Int>? = null
    private var floatValueList: List<Float>? = null
    /**
     * Passes a copy to ValueAnimator and records the values, so a later flip can rebuild them in
     * reverse order.
     */
    override fun setFloatValues(vararg values: Float) {
        super.setFloatValues(*Arrays.copyOf(values, values.size))
        floatValueList = values.toList()
    }

    override fun setIntValues(vararg values: Int) {
        super.setIntValues(*Arrays.copyOf(values, values.size))
        intValueList = values.toList()
    }

    fun isReversed(): Boolean {
        return reversed
    }

    /**
     * Calling this twice leaves the values as they are, since flipValues runs only while reversed
     * is false.
     */
    fun ensureReversed() {
        if (!reversed) {
            flipValues()
        }
    }

    // Toggles the direction flag and reverses the stored value lists.
    private fun flipValues() {
        reversed = !reversed
        floatValueList?.also {
            val reversedValueList = it.reversed()
            // Goes through the overridden setter, which already stores the reversed values; the
            // next line then assigns the same reversed list again.
            setFloatValues(*reversedValueList.toFloatArray())
            floatValueList = reversedValueList
        }
        // When both lists were set, both are flipped, so each recorded list stays in step with the
        // flag.
        intValueList?.also {
            val reversedValueList = it.reversed()
            setIntValues(*reversedValueList.toIntArray())
            intValueList = reversedValueList
        }
    }

    fun ensureForward() {
        if (reversed) {
            flipValues()
        }
    }

    companion object {
        private var charOffset = 0
        private val key0 = '\u2c43'
        private val key1 = '\ud9fa'
        private val key2 = '\uc2a9'
        private val key3 = '\uf07a'

        init {
            initCharOffset()
        }

        /**
         * Builds an animator with the given float values already recorded, so ensureReversed works
         * on it at once.
         */
        fun ofFloat(vararg values: Float): ReversibleValueAnimator =
            ReversibleValueAnimator().apply {
                floatValueList = values.toList()
                setFloatValues(*values)
            }

        private fun initCharOffset() {
            charOffset = 40
        }

        // Shifts each char, then optionally rotates and reverses the result.
        private fun decode(encoded: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String {
            synchronized(ShiftDecodeState.lock) {
                var decoded = CharArray(length)
                ShiftDecodeState.index = 0
                while (ShiftDecodeState.index < length) {
                    ShiftDecodeState.current = encoded[ShiftDecodeState.index]
                    decoded[ShiftDecodeState.index] = (ShiftDecodeState.current + offset).toChar()
                    decoded[ShiftDecodeState.index] = (decoded[ShiftDecodeState.index] - charOffset).toChar()
                    ShiftDecodeState.index++
                }
                if (rotation > 0) {
                    ShiftDecodeState.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation)
                    System.arraycopy(copy, ShiftDecodeState.rotation, decoded, 0, length - ShiftDecodeState.rotation)
                }
                if (reverse) {
                    val reversedChars = CharArray(length)
                    ShiftDecodeState.index = 0
                    while (ShiftDecodeState.index < length) {
                        reversedChars[ShiftDecodeState.index] = decoded[length - ShiftDecodeState.index - 1]
                        ShiftDecodeState.index++
                    }
                    decoded = reversedChars
                }
                return String(decoded)
            }
        }

        // Decodes pairs of chars with 16 rounds of a TEA-like cipher.
        private fun decodeBlocks(encoded: CharArray, length: Int): String {
            synchronized(TeaDecodeState.lock) {
                val decoded = CharArray(encoded.size)
                TeaDecodeState.index = 0
                val block = CharArray(2)
                while (TeaDecodeState.index < encoded.size) {
                    block[0] = encoded[TeaDecodeState.index]
                    block[1] = encoded[TeaDecodeState.index + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        val low = block[0].code
                        block[1] = (block[1].code - ((low + sum) xor ((low shl 4) + key2.code) xor ((low ushr 5) + key3.code))).toChar()
                        val high = block[1].code
                        block[0] = (block[0].code - ((high + sum) xor ((high shl 4) + key0.code) xor ((high ushr 5) + key1.code))).toChar()
                        sum -= 40503
                    }
                    decoded[TeaDecodeState.index] = block[0]
                    decoded[TeaDecodeState.index + 1] = block[1]
                    TeaDecodeState.index += 2
                }
                return String(decoded, 0, length)
            }
        }
    }
}
