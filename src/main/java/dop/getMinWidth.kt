/*
 * Provides a RecyclerView view holder that binds an IncludedLayoutBinding to its item view once,
 * at construction, and returns that binding on request. Each request also moves a pair of
 * companion counters forward, modulo 128. The companion also has a private routine that turns a
 * char array into a String. It shifts each char by an offset minus a stored key, rotates the array
 * left, and can reverse it. Its loop state lives in fields of backgroundTimerFiredI, held under a
 * lock on one of that object's members.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.IncludedLayoutBinding

class getMinWidth(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Bound once from the holder's view, so every call hands back this same binding instance.
     */
    private val extraCallback: IncludedLayoutBinding = IncludedLayoutBinding.bind(view)

    fun extraCallbackWithResult(): IncludedLayoutBinding {
        // Counter trace: with counter at 1, i is 54, lastIndex becomes 54, and the even branch
        // runs.
        val i = counter + 53
        lastIndex = i % 128
        val result: IncludedLayoutBinding
        // The parity of i picks the branch, but both branches return the same binding.
        if (i % 2 != 0) {
            result = extraCallback
            try {
                (null as getMinWidth?)!!.superHashCode()
            } catch (e: Throwable) {
                throw e
            }
        } else {
            result = extraCallback
        }
        return result
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Subtracted from every char code in decode after the offset is added.
        private var decodeKey: Int = 164
        private var counter = 1
        private var lastIndex = 0

        // Shifts each char, rotates the result left by [shift] and optionally reverses it.
        private fun decode(chars: CharArray, offset: Int, reverse: Boolean, shift: Int, length: Int): String {
        // The loop index and the current char code are kept in shared fields of
        // backgroundTimerFiredI, so concurrent calls must not overlap or they would overwrite each
        // other's index.
        synchronized(backgroundTimerFiredI.onMessageChannelReady) {
            // chars must hold at least length elements, or the loop throws.
            var result = CharArray(length)
            backgroundTimerFiredI.ICustomTabsCallback = 0
            while (backgroundTimerFiredI.ICustomTabsCallback < length) {
                backgroundTimerFiredI.onNavigationEvent = chars[backgroundTimerFiredI.ICustomTabsCallback].code
                // Each output char is the input code plus offset minus decodeKey, cut to 16 bits;
                // for example, code 200 with offset 10 gives 210 - 164 = 46.
                result[backgroundTimerFiredI.ICustomTabsCallback] = (backgroundTimerFiredI.onNavigationEvent + offset).toChar()
                result[backgroundTimerFiredI.ICustomTabsCallback] = (result[backgroundTimerFiredI.ICustomTabsCallback].code - decodeKey).toChar()
                backgroundTimerFiredI.ICustomTabsCallback++
            }

            // Rotates left by shift. With length 5 and shift 2, "abcde" becomes "cdeab". shift
            // must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                backgroundTimerFiredI.extraCallback = shift
                val finalResult = CharArray(length)
                System.arraycopy(result, 0, finalResult, 0, length)
                System.arraycopy(finalResult, 0, result, length - backgroundTimerFiredI.extraCallback, backgroundTimerFiredI.extraCallback)
                System.arraycopy(finalResult, backgroundTimerFiredI.extraCallback, result, 0, length - backgroundTimerFiredI.extraCallback)
            }

            // Reversal runs after the rotation, so the two steps are applied in that fixed order.
            if (reverse) {
                val reversedResult = CharArray(length)
                backgroundTimerFiredI.ICustomTabsCallback = 0
                while (backgroundTimerFiredI.ICustomTabsCallback < length) {
                    reversedResult[backgroundTimerFiredI.ICustomTabsCallback] = result[length - backgroundTimerFiredI.ICustomTabsCallback - 1]
                    backgroundTimerFiredI.ICustomTabsCallback++
                }
                result = reversedResult
            }

            return String(result)
        }
    }
    }
}
