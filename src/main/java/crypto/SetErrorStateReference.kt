/*
 * Wraps an ErrorStateHolder receiver in a one-argument Kotlin function reference. Calling it
 * passes a Boolean to setErrorState and returns Unit. Its name and signature come from decode,
 * which shifts chars by a fixed amount, then optionally rotates and reverses them. invoke and
 * applyErrorState alternate writes to callCount and checkCount, deriving each from the other
 * modulo 128.
 */
package crypto

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetErrorStateReference(o: Any?) : FunctionReferenceImpl(1, o, ErrorStateHolder::class.java, decode(charArrayOf(), View.getDefaultSize(0, 0) + 256, false, 1 - (ViewConfiguration.getEdgeSlop() shr 16), 12 - TextUtils.indexOf("", '0', 0)).intern(), decode(charArrayOf(), 246 - KeyEvent.getDeadChar(0, 0), true, View.MeasureSpec.makeMeasureSpec(0, 0) + 17, 16 - TextUtils.lastIndexOf("", '0', 0)).intern(), 0), Function1<Any?, Any?> {

    private fun applyErrorState(z: Boolean) {
        try {
            callCount = (checkCount + 55) % 128
        } catch (e: Exception) {
            throw e
        }
        (receiver as ErrorStateHolder).setErrorState(z)
        checkCount = (callCount + 59) % 128
    }

    override fun invoke(o: Any?): Any? {
        try {
            callCount = (checkCount + 53) % 128
        } catch (e: Exception) {
            throw e
        }
        applyErrorState(o as Boolean)
        val unit = Unit
        // Starting from checkCount 0, invoke sets callCount to 53, and applyErrorState sets it to
        // 55 and checkCount to 114, so exit is 84. An even checkCount gives an odd callCount and
        // so an even exit, which keeps the counters in that pattern.
        val exit = callCount + 29
        checkCount = exit % 128
        // An odd counter value dereferences null and throws
        if (exit % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
            return unit
        }
        return unit
    }

    companion object {
        private var charOffset = 151
        private var callCount = 1
        private var checkCount = 0

        // Shifts each char, then optionally rotates and reverses the result
        private fun decode(encoded: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String {
            return synchronized(ShiftDecodeScratch.lock) {
                var decoded = CharArray(length)
                ShiftDecodeScratch.index = 0
                while (ShiftDecodeScratch.index < length) {
                    ShiftDecodeScratch.current = encoded[ShiftDecodeScratch.index]
                    // Each char becomes its code plus offset minus charOffset, so code 200 with
                    // offset 256 gives 305.
                    decoded[ShiftDecodeScratch.index] = (ShiftDecodeScratch.current.code + offset).toChar()
                    decoded[ShiftDecodeScratch.index] = (decoded[ShiftDecodeScratch.index].code - charOffset).toChar()
                    ShiftDecodeScratch.index++
                }
                if (rotation > 0) {
                    ShiftDecodeScratch.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    // The rotation moves the first rotation chars to the end, so abcde rotated by
                    // 2 becomes cdeab.
                    System.arraycopy(copy, 0, decoded, length - ShiftDecodeScratch.rotation, ShiftDecodeScratch.rotation)
                    System.arraycopy(copy, ShiftDecodeScratch.rotation, decoded, 0, length - ShiftDecodeScratch.rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftDecodeScratch.index = 0
                    while (ShiftDecodeScratch.index < length) {
                        reversed[ShiftDecodeScratch.index] = decoded[length - ShiftDecodeScratch.index - 1]
                        ShiftDecodeScratch.index++
                    }
                    // Reversal runs after rotation, so swapping the two steps would change the
                    // result.
                    decoded = reversed
                }
                String(decoded)
            }
        }
    }
}
