/*
 * Implements every PlaybackControl method as arithmetic on two counters shared by all instances,
 * with a pair-at-a-time character decoder beside them. Each method adds a fixed amount to one
 * counter, stores the sum modulo 128 in a counter, makes some platform calls, and throws only when
 * that sum has a given parity. The counters live in the companion and are read and written without
 * any lock.
 */
package dop

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

// The counters keep fixed parities (index even, next odd), so the throwing branches are not taken.
abstract class BasePlaybackControl : PlaybackControl {

    private companion object {
        /**
         * Shared by every instance. It starts even and is rewritten by most overrides.
         */
        private var index = 0
        private var next = 1
        private val Magic1 = '\uF675'.code
        private val Magic2 = '\u2D6E'.code
        private val Magic3 = '\uC0F9'.code
        private val Magic4 = '\u817C'.code

        /**
         * Runs 16 rounds on each pair of chars. Each round updates the second char from the first,
         * then the first from the updated second, using shifts by 4 and 5, the four Magic
         * constants and a running sum. Char conversion keeps only the low 16 bits. The input size
         * must be even, since each pass reads index+1. The output keeps only the first len chars.
         * Holding PairCipherState.lock stops concurrent calls from sharing that index.
         */
        private fun decode(input: CharArray, len: Int): String = synchronized(
            PairCipherState.lock
        ) {
            val result = CharArray(input.size)
            PairCipherState.index = 0x0
            val block = CharArray(0x2)
            while (PairCipherState.index < input.size) {
                block[0x0] = input[PairCipherState.index]
                block[0x1] = input[PairCipherState.index + 0x1]
                var sum = 58224
                for (round in 0x0..0xf) {
                    block[0x1] =
                        (block[0x1].code.minus(
                            block[0x0].code.plus(
                                sum
                            ).xor(block[0x0].code.shl(0x4).plus(Magic2)).xor(
                                block[0x0].code.ushr(0x5).plus(
                                    Magic4
                                )
                            )
                        )).toChar()
                    block[0x0] =
                        (block[0x0].code.minus(
                            block[0x1].code.plus(
                                sum
                            ).xor(block[0x1].code.shl(0x4).plus(Magic3)).xor(
                                block[0x1].code.ushr(0x5).plus(
                                    Magic1
                                )
                            )
                        )).toChar()
                    // The sum starts at 58224 and drops by 40503 per round, so it goes negative
                    // from the third round: 58224, 17721, -22782.
                    sum = sum.minus(40503)
                }
                result[PairCipherState.index] = block[0x0]
                result[PairCipherState.index + 0x1] = block[0x1]
                PairCipherState.index = PairCipherState.index + 0x2
            }
            String(result, 0x0, len)
        }
    }

    override fun setRate(rate: Float) {
        // With index 0, next becomes 101 and then 103. An even index always yields an odd next
        // here.
        next = (index + 101) % 128
        android.os.Process.getThreadPriority(0)
        next = (index + 103) % 128
    }

    override fun setReadyListener(listener: PlaybackCallbacks.ReadyListener?) {
        next = (index + 61) % 128
        TextUtils.getTrimmedLength("")
        ExpandableListView.getPackedPositionForGroup(0)
        // Adding 9 to an odd next gives an even step. For example, next 61 from index 0 gives step
        // 70 and index 70. Taking the value modulo 128 keeps its parity because 128 is even.
        val step = next + 9
        index = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    final override fun reset() {
        val step = next + 21
        index = step % 128
        ViewConfiguration.getScrollBarSize()
        ViewConfiguration.getScrollDefaultDelay()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // index is even after the first step, so index+25 is odd and next stays odd for later
        // calls.
        val nextStep = index + 25
        next = nextStep % 128
        if (nextStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    final override fun setVolume(volume: Float) {
        val step = next + 17
        index = step % 128
        MotionEvent.axisFromString("")
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        next = (index + 3) % 128
    }

    override fun attach(
        item: PlaybackItem?,
        callback: PlaybackCallbacks.Callback?
    ) {
        // Both assignments add an odd amount to an odd next, giving an even index. Only the second
        // one, next+23, is kept.
        index = (next + 29) % 128
        ViewConfiguration.getMaximumFlingVelocity()
        android.os.Process.myPid()
        index = (next + 23) % 128
    }

    override fun handleText(text: String?) {
        // index is even, so the step is odd. For example, index 0 gives next 97.
        val step = index + 97
        next = step % 128
        ViewConfiguration.getMaximumFlingVelocity()
        ViewConfiguration.getLongPressTimeout()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    final override fun start() {
        index = (next + 69) % 128
        AudioTrack.getMaxVolume()
        next = (index + 81) % 128
    }

    final override fun seekTo(position: Float) {
        val step = next + 81
        index = step % 128
        // With an odd next the step is even, so the else branch builds the spec from zeros.
        if (step % 2 != 0) {
            View.MeasureSpec.makeMeasureSpec(1, 1)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, 0)
        }
    }

    override fun process(item: PlaybackItem?) {
        index = (next + 47) % 128
        AndroidCharacter.getMirror('0')
        index = (next + 61) % 128
    }

    final override fun stop() {
        // Only the second value, index+57 modulo 128, remains in next when the method returns
        // normally.
        val step = index + 53
        next = step % 128
        KeyEvent.getMaxKeyCode()
        ViewConfiguration.getPressedStateDuration()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val nextStep = index + 57
        next = nextStep % 128
        if (nextStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
