/*
 * Answers a deep link with an empty intent carrying two int extras under decoded names, and
 * derives its path and the public MESSAGE string with decodeAndRotate. That decoder shifts each
 * char, rotates the result left and then reverses it. decodeAndRotate subtracts keyOffset, which
 * initializeAlgorithm sets to 66 at the start of init, so the call order there matters. getIntent
 * and getPath advance the shared counterBase/counterNext pair modulo 128.
 */
package dop

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class DirfRequestProcessingError : DeepLinkHandler {

    override fun getIntent(uri: Uri): Intent {
        // The uri is not read; the result depends only on the decoded extra names and the
        // counters.
        val intent = Intent()
        val chars = charArrayOf()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // Each argument is a small constant adjusted by a sign fold (-1, 0 or 1) or by a platform
        // value; the extra's value is a fixed int.
        intent.putExtra(
            chars.decodeAndRotate(
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 176,
                true,
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 4,
                4 - ExpandableListView.getPackedPositionType(0L)
            ).intern(),
            2131955517
        )
        intent.putExtra(
            charArrayOf().decodeAndRotate(
                (Process.myPid() shr 22) + 168,
                true,
                KeyEvent.normalizeMetaState(0) + 5,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 13
            ).intern(),
            12
        )
        // Example: counterBase 0 plus 75 gives counterNext 75.
        val next = counterBase + 75
        counterNext = next % 128
        if ((if (next % 2 == 0) 0 else 1) != 1) {
            try {
                val quotient = 86 / 0
                return intent
            } catch (e: Throwable) {
                throw e
            }
        }
        return intent
    }

    override fun getPath(): String {
        val next = counterNext + 101
        counterBase = next % 128
        val parity = next % 2
        val chars = charArrayOf()
        // currentThreadTimeMillis is never below -1, so the fold gives 1 and the rotation is 4;
        // getOffsetBefore("", 0) is 0, so the length is 16.
        val keyPos = ImageFormat.getBitsPerPixel(0) + 166
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val path = chars.decodeAndRotate(
            keyPos,
            true,
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3,
            TextUtils.getOffsetBefore("", 0) + 16
        ).intern()
        // Advances counterNext from the counterBase just set, ready for the next call.
        val nextAfter = counterBase + 63
        counterNext = nextAfter % 128
        if ((if (nextAfter % 2 == 0) 1 else 0) != 0) {
            try {
                (null as DirfRequestProcessingError?)!!.superHashCode()
                return path
            } catch (e: Throwable) {
                throw e
            }
        }
        return path
    }

    private fun superHashCode(): Int =
        super.hashCode()

    companion object {

        // These companion counters are shared by every instance.
        private var counterNext = 1
        private var counterBase = 0
        // Subtracted from every shifted char; it stays 0 until initializeAlgorithm sets it.
        private var keyOffset = 0
        @JvmField
        val MESSAGE: String

        init { initializeAlgorithm()
            // The shift is -1 + 166 = 165, the rotation 4 - 0 = 4 and the length 0 + 16 = 16,
            // since argb(0, 0, 0, 0) is 0.
            MESSAGE = charArrayOf().decodeAndRotate(
                TextUtils.indexOf("", '0') + 166,
                true,
                4 - TextUtils.getOffsetBefore("", 0),
                Color.argb(0, 0, 0, 0) + 16
            ).intern()
            val next = counterNext + 97
            counterBase = next % 128
            if ((if (next % 2 == 0) 1 else 0) != 1) {
                try {
                    (null as DirfRequestProcessingError?)!!.superHashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        private fun initializeAlgorithm() { keyOffset = 66 }

        // Shifts each char by the key, then optionally rotates and reverses the result.
        private fun CharArray.decodeAndRotate(
            keyPos1: Int,
            shouldReverse: Boolean,
            rotationSteps: Int,
            length: Int
        ): String {
            // RotateState's pointer, char and shift are shared, so the lock keeps concurrent
            // decodes apart.
            synchronized(RotateState.lock) {
                var arrayCopyOf = CharArray(length)
                RotateState.pointer = 0
                // Reads the first length chars of the receiver, which must hold at least that
                // many. The net change per char is keyPos1 - keyOffset: 176 with offset 66 raises
                // each char by 110, wrapping within 16 bits.
                while (RotateState.pointer < length) {
                    RotateState.tempChar = this[RotateState.pointer]
                    arrayCopyOf[RotateState.pointer] =
                        (RotateState.tempChar.code + keyPos1).toChar()
                    arrayCopyOf[RotateState.pointer] =
                        arrayCopyOf[RotateState.pointer] - keyOffset
                    RotateState.pointer++
                }
                // Rotates left: the first shift chars move to the end and the rest move up, so
                // ABCDE with shift 2 becomes CDEAB. The shift must not exceed length, or the copy
                // length turns negative.
                if (rotationSteps > 0) {
                    RotateState.shift = rotationSteps
                    val arrayCopyOf1 = CharArray(length)
                    System.arraycopy(arrayCopyOf, 0, arrayCopyOf1, 0, length)
                    System.arraycopy(
                        arrayCopyOf1,
                        0,
                        arrayCopyOf,
                        length - RotateState.shift,
                        RotateState.shift
                    )
                    System.arraycopy(
                        arrayCopyOf1,
                        RotateState.shift,
                        arrayCopyOf,
                        0,
                        length - RotateState.shift
                    )
                }
                // Reversal runs after rotation, so ABCDE with shift 2 ends as BAEDC.
                if (shouldReverse) {
                    val arrayCopyOf1 = CharArray(length)
                    RotateState.pointer = 0
                    while (RotateState.pointer < length) {
                        arrayCopyOf1[RotateState.pointer] = arrayCopyOf[length - RotateState.pointer - 1]
                        RotateState.pointer++
                    }
                    arrayCopyOf = arrayCopyOf1
                }
                return String(arrayCopyOf)
            }
        }
    }
}
