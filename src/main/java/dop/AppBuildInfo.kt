/*
 * Implements BuildInfo over build and device values passed in at construction. The getters return
 * those values. The flavor and build-type checks compare the stored strings with text decoded at
 * call time from a char table held in the companion. The companion also holds two counters,
 * flowCounter and flowState, that each override steps modulo 128, and their parity picks which
 * arguments a check passes to decode. The companion init must set the table and key before any
 * decode runs, and it does so before decoding its three labels.
 */
package dop

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class AppBuildInfo(
    private val versionName: String,
    private val isDebug: Boolean,
    private val flavor: String,
    private val buildType: String,
    private val versionCode: Int,
    private val manufacture: String,
    private val model: String,
    private val sdkInt: Int
) : BuildInfo {

    /**
     * Returns whether flavor equals the decoded text. With flowCounter at its initial 0, next is
     * 1, so branch is 82 and the first set of key, length and offset is used.
     */
    override fun isStandardFlavor(): Boolean {
        val next = flowCounter + 1
        flowState = next % 128
        val branch = if (next % 2 == 0) 60 else 82
        val key: Char
        val length: Int
        val offset: Int
        if (branch != 60) {
            key = Color.alpha(0).toChar()
            length = 6 - Process.getGidForName("")
            offset = ((Process.getThreadPriority(0) + 20) shr 6) + 5
        } else {
            key = Color.alpha(1).toChar()
            length = Process.getGidForName("") * 91
            offset = 3 - (Process.getThreadPriority(0) + 5 - 96)
        }
        val matches = flavor == decode(key, length, offset).intern()
        val check = flowCounter + 33
        flowState = check % 128
        if ((if (check % 2 == 0) 1 else 0) != 1) {
            return matches
        }
        val size = (null as Array<Any>?)!!.size
        return matches
    }

    /**
     * Works like isStandardFlavor with other arguments. From a flowCounter of 0, next is 87, which
     * is odd, so the branch built from 33779 - gid is taken, with position 0 passed to
     * getPackedPositionType for the offset.
     */
    override fun isAlternativeFlavor(): Boolean {
        val next = flowCounter + 87
        flowState = next % 128
        val key: Char
        val length: Int
        val position: Long
        if ((if (next % 2 == 0) 82 else 73) != 82) {
            key = (33779 - Process.getGidForName("")).toChar()
            length = (KeyEvent.getMaxKeyCode() shr 16) + 5
            position = 0L
        } else {
            key = (33779 ushr Process.getGidForName("")).toChar()
            length = KeyEvent.getMaxKeyCode() % 4 * 5
            position = 1L
        }
        return flavor == decode(key, length, ExpandableListView.getPackedPositionType(position)).intern()
    }

    /**
     * The key char is 1 minus the sign of elapsed CPU time, so it is 0, 1 or 2 when the time is
     * above, equal to or below zero.
     */
    override fun isExpectedBuildType(): Boolean {
        val next = flowCounter + 1
        flowState = next % 128
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val matches = buildType == decode(
            (1 - elapsedCpuTime.compareTo(0L)).toChar(),
            6 - ImageFormat.getBitsPerPixel(0),
            12 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        ).intern()
        // Unlike the flavor checks, this one reads flowState and writes flowCounter, so calling it
        // changes which branch later methods take.
        val check = flowState + 49
        flowCounter = check % 128
        if ((if (check % 2 != 0) 9 else 65) != 9) {
            return matches
        }
        val quotient = 87 / 0
        return matches
    }

    /**
     * Returns sdkInt when flowCounter + 51 is odd, which holds for the initial counter of 0.
     */
    override fun deviceSdkInt(): Int {
        val next = flowCounter + 51
        flowState = next % 128
        if ((if (next % 2 == 0) 65 else 49) != 65) {
            return sdkInt
        }
        val value = sdkInt
        val size = (null as Array<Any>?)!!.size
        return value
    }

    /**
     * From the post-init flowState of 91, next is 96, so flowCounter becomes 96 and then flowState
     * becomes 183 % 128 = 55; versionName is returned unchanged.
     */
    override fun appVersionName(): String {
        val next = flowState + 5
        flowCounter = next % 128
        val name = versionName
        val check = flowCounter + 87
        flowState = check % 128
        return name
    }

    /**
     * Both steps read flowCounter and write flowState, so only the second write remains.
     */
    override fun isDebugBuild(): Boolean {
        val next = flowCounter + 83
        flowState = next % 128
        val debug = isDebug
        val check = flowCounter + 57
        flowState = check % 128
        return debug
    }

    /**
     * Returns versionCode when flowCounter + 67 is odd, as it is from the initial 0.
     */
    override fun appVersionCode(): Int {
        val next = flowCounter + 67
        flowState = next % 128
        if ((if (next % 2 == 0) 18 else 95) != 18) {
            return versionCode
        }
        val code = versionCode
        val quotient = 11 / 0
        return code
    }

    companion object {
        /**
         * Multiplied by each char's index and mixed into that char during decode; set by
         * initDecoderTable.
         */
        private var decodeKey: Long = 0L
        /**
         * These counters live in the companion, so they are shared by all instances and threads,
         * and a call on one instance shifts the branches of another.
         */
        private var flowCounter = 0
        private lateinit var encodedChars: CharArray
        private var flowState = 1
        private val PRIMARY_LABEL: String
        private val SECONDARY_LABEL: String
        private val TERTIARY_LABEL: String

        /**
         * initDecoderTable sets encodedChars and decodeKey, which decode reads, so the three
         * labels can be decoded only after it.
         */
        init {
            initDecoderTable()
            PRIMARY_LABEL = decode(
                (33780 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                ViewConfiguration.getMinimumFlingVelocity() shr 16
            ).intern()
            SECONDARY_LABEL = decode(
                (Process.myPid() shr 22).toChar(),
                TextUtils.indexOf("", "") + 7,
                4 - TextUtils.lastIndexOf("", '0', 0)
            ).intern()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            TERTIARY_LABEL = decode(
                (packedPositionForChild.compareTo(0L) + 1).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7,
                View.resolveSize(0, 0) + 12
            ).intern()
            val next = flowCounter + 91
            flowState = next % 128
        }

        /**
         * Decodes [length] chars of the encoded table starting at [offset].
         */
        private fun decode(key: Char, length: Int, offset: Int): String {
            // The loop uses the shared XorDecoderState.index, so the lock stops two threads from
            // advancing each other's position.
            synchronized(XorDecoderState.lock) {
                val chars = CharArray(length)
                XorDecoderState.index = 0
                while (XorDecoderState.index < length) {
                    // Char i is table[i + offset] xor (i * decodeKey) xor key, cut to its low 16
                    // bits. At i = 0 the decodeKey term is zero. offset + length must stay within
                    // the table, and length must not be negative.
                    chars[XorDecoderState.index] = (encodedChars[XorDecoderState.index + offset].code.toLong()
                            xor (XorDecoderState.index * decodeKey)
                            xor key.code.toLong()).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(chars)
            }
        }

        /**
         * Replaces the table and key that every decode call reads, so it has to run first.
         */
        private fun initDecoderTable() {
            encodedChars = charArrayOf()
            decodeKey = -8374914657063346704L
        }
    }
}
