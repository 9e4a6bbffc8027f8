/*
 * Reports screen events and keeps a per-key integer count. track sends a decoded event name with
 * the screen name and value to EventReporter, then stores the value under the screen name in
 * DirfIncome; trackCount reads that stored value back, defaulting to 0, reports it and returns it.
 * Decoded names come from transform, which subtracts xorKey, so initKeys has to run first; the
 * object initializer does this before decoding firstString and secondString. The counter and guard
 * fields are stepped modulo 128 on every call.
 */
package dop

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.NoCopySpan
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.ref.WeakReference

object Tracking {
    private var xorKey: Int = 0
    private var counter = 0

    @JvmField
    var firstString: String? = null
    @JvmField
    var secondString: String? = null

    private var guard = 0

    init {
        guard = 1
        initKeys()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The sign of the zoom controls timeout, -1, 0 or 1, is added to 274, so a positive
        // timeout gives 275.
        val firstOffset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 274
        val firstRotation = (ViewConfiguration.getScrollBarSize() shr 8) + 1
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        firstString = transform(charArrayOf(), firstOffset, false, firstRotation, 4 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).intern()
        secondString = transform(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 270, true, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5).intern()
        val step = counter + 73
        guard = step % 128

        if ((if (step % 2 == 0) 23 else 42) != 42) {
            (null as Array<Any>?)!!.size
        }
    }

    @JvmStatic
    fun track(screenName: String?, event: Int) {
        val step = guard + 111
        // Example: guard 1 gives step 112, so counter becomes 112.
        counter = step % 128
        val parity = step % 2

        EventReporter.report(transform(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 257, true, (KeyEvent.getMaxKeyCode() shr 16) + 23, Gravity.getAbsoluteGravity(0, 0) + 27).intern(), arrayOf<Any?>(screenName, event))
        DirfIncome.getInstance().putInt(screenName, event)
        val nextStep = guard + 121
        counter = nextStep % 128
        val nextParity = nextStep % 2
    }

    @JvmStatic
    fun trackCount(tag: String?): Int {
        val step = counter + 43
        guard = step % 128
        val parity = step % 2
        // A tag with nothing stored yields 0, which is both reported and returned.
        val count = DirfIncome.getInstance().getInt(tag, 0)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val uptimeMillis = SystemClock.uptimeMillis()
        EventReporter.report(transform(charArrayOf(), 254 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), false, 38 - TextUtils.getTrimmedLength(""), 43 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).intern(), arrayOf<Any?>(tag, 0, count))
        val nextStep = guard + 109
        counter = nextStep % 128

        if ((if (nextStep % 2 != 0) 1 else 0) != 0) {
            (null as Array<Any>?)!!.size
            return count
        }
        return count
    }

    /**
     * Here sub is the output length, not an amount to subtract; array must hold at least sub chars
     * and rot must not exceed sub.
     */
    private fun transform(array: CharArray, offset: Int, reverse: Boolean, rot: Int, sub: Int): String = synchronized(ShiftCipherState.lock) {
        var out = CharArray(sub)

        // Shift each character by 'offset', then subtract the key
        ShiftCipherState.index = 0

        while (ShiftCipherState.index < sub) {
            val index = ShiftCipherState.index

            val code = array[index].code
            ShiftCipherState.current = code.toChar()
            out[index] = (ShiftCipherState.current + offset).toChar()

            val adjustedCode = out[index].code
            // Example: code 10 with offset 275 and xorKey 171 becomes 10 + 275 - 171 = 114.
            out[index] = (adjustedCode - xorKey).toChar()

            ShiftCipherState.index++
        }

        // Rotate left by 'rot'
        if (rot > 0) {
            ShiftCipherState.rotation = rot

            val temp = CharArray(sub)
            System.arraycopy(out, 0, temp, 0, sub)

            val splitIndex = sub - ShiftCipherState.rotation

            // For sub 4 and rotation 1, the first char moves to the last slot and the rest shift
            // left by one.
            System.arraycopy(temp, 0, out, sub - ShiftCipherState.rotation, ShiftCipherState.rotation)

            System.arraycopy(temp, ShiftCipherState.rotation, out, 0, splitIndex)
        }

        // Reverse
        if (reverse) {
            val reversedCopy = CharArray(sub)
            ShiftCipherState.index = 0

            while (ShiftCipherState.index < sub) {
                val index = ShiftCipherState.index

                reversedCopy[index] = out[sub - index - 1]

                ShiftCipherState.index++
            }

            out = reversedCopy
        }

        // Convert the CharArray back to a String
        String(out)
    }

    /**
     * Holds a View weakly so it stays collectable, and as a NoCopySpan it is not carried into
     * copies of text it is attached to.
     */
    internal class ViewReference(v: View) : WeakReference<View>(v), NoCopySpan

    /**
     * Sets the value transform subtracts from every character.
     */
    @JvmStatic
    internal fun initKeys() {
        xorKey = 171
    }
}
