/*
 * Forwards fragment requests to the host activity, which it casts to HostActivity. Each forwarding
 * method reads the attached activity and builds an exception message through the companion's
 * decrypt routine. If no activity is attached it throws NullPointerException with that message;
 * otherwise it calls the matching HostActivity member. Lifecycle overrides report to
 * BindingUtils.logEvent before calling the superclass. Each forwarding and lifecycle method also
 * advances the shared companion counters modulo 128, so the branch later calls take depends on
 * earlier calls across all instances.
 */
package dop

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The layout id goes straight to the Fragment constructor, so subclasses choose their layout
 * without overriding onCreateView.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {

    /**
     * Precondition: the fragment must be attached to a HostActivity. A detached fragment throws
     * NullPointerException, and any other activity type fails the cast with ClassCastException.
     */
    fun requestPostMessage() {
        val next = counterB + 85
        counterA = next % 128
        val parity = next % 2
        val host = activity
        // The message is built before the null check, so decrypt runs on each call even when the
        // host is present.
        val message = decrypt(null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), byteArrayOf()).intern()
        if (host == null) throw NullPointerException(message)
        (host as HostActivity).handlePostMessage()
        val after = counterA + 29
        counterB = after % 128
        val afterParity = after % 2
    }

    fun postMessage() {
        val next = counterA + 49
        counterB = next % 128
        val parity = next % 2
        val host = activity
        val message = decrypt(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), byteArrayOf()).intern()
        if (host == null) throw NullPointerException(message)
        (host as HostActivity).onBackPressedDispatcher.onBackPressed()
        val after = counterB + 51
        counterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun backPress() {
        val next = counterA + 75
        counterB = next % 128
        val host: FragmentActivity?
        val message: String
        // The parity of counterA + 75 only chooses which decrypt offset builds the message; both
        // branches read the same activity. For example, with counterA at 0, next is 75, which is
        // odd, so the first branch runs and counterB becomes 75.
        if (next % 2 != 0) {
            host = activity
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The comparison reduces the elapsed CPU time to -1, 0 or 1, and that sign is
            // subtracted from the base offset.
            message = decrypt(null, null, 128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), byteArrayOf()).intern()
        } else {
            host = activity
            val elapsedCpuTime = Process.getElapsedCpuTime()
            message = decrypt(null, null, 8531 - (if (elapsedCpuTime < 1L) -1 else if (elapsedCpuTime == 1L) 0 else 1), byteArrayOf()).intern()
        }
        if (host == null) throw NullPointerException(message)
        (host as HostActivity).validateRelationship()
    }

    /**
     * The flag is passed unchanged to HostActivity.handleNavigationEvent, not to a member named
     * validateRelationship.
     */
    fun validateRelationship(value: Boolean) {
        val next = counterA + 27
        counterB = next % 128
        val host: FragmentActivity?
        val message: String
        if (next % 2 == 0) {
            host = activity
            message = decrypt(null, null, TextUtils.indexOf("", 'a', 0, 0) + 28982, byteArrayOf()).intern()
        } else {
            host = activity
            message = decrypt(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, byteArrayOf()).intern()
        }
        if (host == null) throw NullPointerException(message)
        (host as HostActivity).handleNavigationEvent(value)
    }

    /**
     * Returns the helper property of the host activity, so it has the same attachment and type
     * precondition as the forwarding methods.
     */
    protected fun helper(): HostHelper {
        val next = counterA + 73
        counterB = next % 128
        val parity = next % 2
        val host = activity
        val message = decrypt(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), byteArrayOf()).intern()
        if (host == null) throw NullPointerException(message)
        val result = (host as HostActivity).helper
        val after = counterA + 5
        counterB = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("divide by zero")
        }
        return result
    }

    /**
     * The parity of counterB + 49 picks between two message offsets; the forwarded call is the
     * same in both cases.
     */
    protected fun notifyMessage(value: Boolean) {
        val next = counterB + 49
        counterA = next % 128
        val host: FragmentActivity?
        val message: String
        if (next % 2 == 0) {
            host = activity
            message = decrypt(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), byteArrayOf()).intern()
        } else {
            host = activity
            message = decrypt(null, null, 25 - ExpandableListView.getPackedPositionChild(1L), byteArrayOf()).intern()
        }
        if (host == null) throw NullPointerException(message)
        (host as HostActivity).notifyMessage(value)
    }

    /**
     * The integer is passed to HostActivity.dispatch unchanged.
     */
    protected fun dispatch(value: Int) {
        val next = counterA + 1
        counterB = next % 128
        val host: FragmentActivity?
        val message: String
        if (next % 2 != 0) {
            host = activity
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            message = decrypt(null, null, (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 126, byteArrayOf()).intern()
        } else {
            host = activity
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            message = decrypt(null, null, 115 ushr (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1), byteArrayOf()).intern()
        }
        if (host == null) throw NullPointerException(message)
        (host as HostActivity).dispatch(value)
        val after = counterB + 103
        counterA = after % 128
        if (after % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    override fun onPause() {
        val next = counterB + 21
        counterA = next % 128
        val parity = next % 2
        // Event code 2 is logged before super.onPause, so the log entry comes first.
        BindingUtils.logEvent(this, 2)
        super.onPause()
        val after = counterA + 49
        counterB = after % 128
        val afterParity = after % 2
    }

    override fun onResume() {
        val next = counterA + 109
        counterB = next % 128
        val parity = next % 2
        // Code 3 marks resume; codes 0 and 1 are used by onStart and onStop.
        BindingUtils.logEvent(this, 3)
        super.onResume()
        val after = counterA + 49
        counterB = after % 128
        val afterParity = after % 2
    }

    override fun onStart() {
        val next = counterB + 91
        counterA = next % 128
        // Code 0 is logged before super.onStart runs.
        BindingUtils.logEvent(this, 0)
        super.onStart()
    }

    override fun onStop() {
        val next = counterB + 87
        counterA = next % 128
        // Code 1 is logged before super.onStop runs.
        BindingUtils.logEvent(this, 1)
        super.onStop()
        val after = counterA + 23
        counterB = after % 128
        if (after % 2 != 0) {
            return
        }
        throw ArithmeticException("divide by zero")
    }

    companion object {
        // Rolling counters updated on every call
        private var counterA: Int = 0
        /**
         * The counters start at different values, so the first parity checks depend on which
         * method is called first.
         */
        private var counterB: Int = 1
        private var keyStringArray = charArrayOf()
        /**
         * This value is subtracted from every character code read out of the key table.
         */
        private var keyIntArray = 248
        /**
         * These two flags select the decoding branch. The shown code never reassigns them, so the
         * first branch is the one that runs.
         */
        private var keyCharArray = true
        private var keyByteArray = true

        // Decodes a string from the key table, reading the source array backwards
        private fun decrypt(intArray: IntArray?, byteArray: CharArray?, index: Int, stringArray: ByteArray?): String {
            return synchronized(DecodeState.lock) {
                val keyStringArray1: CharArray = keyStringArray
                val intArray1: Int = keyIntArray
                if (keyCharArray) {
                    // A null source array throws here; every caller in this class passes a
                    // non-null array.
                    DecodeState.length = stringArray!!.size
                    val chars = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        chars[DecodeState.index] = (keyStringArray1[stringArray[DecodeState.length - 1 - DecodeState.index] + index].toInt() - intArray1).toChar()
                        DecodeState.index++
                    }
                    return String(chars)
                }
                if (keyByteArray) {
                    DecodeState.length = byteArray!!.size
                    val chars = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        chars[DecodeState.index] = (keyStringArray1[byteArray[DecodeState.length - 1 - DecodeState.index].toInt() - index].toInt() - intArray1).toChar()
                        DecodeState.index++
                    }
                    return String(chars)
                }
                DecodeState.length = intArray!!.size
                val chars = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    chars[DecodeState.index] = (keyStringArray1[intArray[DecodeState.length - 1 - DecodeState.index] - index].toInt() - intArray1).toChar()
                    DecodeState.index++
                }
                String(chars)
            }
        }
    }
}
