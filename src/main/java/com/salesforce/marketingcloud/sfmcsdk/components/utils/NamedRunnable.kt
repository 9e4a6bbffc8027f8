/*
 * Names a thread after its task while the task runs. run() sets the current thread's name to
 * "sdk_" plus the formatted name, calls execute(), and restores the previous name even if
 * execute() throws. The companion's decodeChars copies a slice of cipherChars. It then applies, in
 * this fixed order, an optional bit expansion, a left rotation, an optional reversal and a
 * subtraction, all under DecodeState.lock because the loop index is shared static state.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.utils

import crypto.DecodeState
import java.util.Locale

internal abstract class NamedRunnable(format: String, vararg args: Any?) : Runnable {

    /**
     * The name is formatted once at construction. Locale.US keeps digits and separators the same
     * on every device. For example, "worker_%d" with 3 gives "sdk_worker_3".
     */
    val name: String = "sdk_${String.format(Locale.US, format, *args)}"

    protected abstract fun execute()

    override fun run() {
        val originalName = Thread.currentThread().name
        Thread.currentThread().name = name
        try {
            execute()
        } finally {
            // The name is restored in finally so a pooled thread does not keep this task's name
            // after the task ends or fails.
            Thread.currentThread().name = originalName
        }
    }

    companion object {
        private var guardA: Int = 1
        private var guardB: Int = 0
        private val cipherChars = charArrayOf()

        // Decodes a slice of the shared table: optional bit expansion, rotation, reversal and shift.
        private fun decodeChars(bs: ByteArray?, z: Boolean, ints: IntArray): String {
            synchronized(DecodeState.lock)
            {
                // Layout of ints: [0] is the start offset in cipherChars, [1] is the length, [2]
                // is the amount subtracted, and [3] is the rotation.
                val i = ints[0]
                val i1 = ints[1]
                val i2 = ints[2]
                val i3 = ints[3]
                val cs = cipherChars
                var cs1 = CharArray(i1)
                System.arraycopy(cs, i, cs1, 0, i1)
                if (bs != null) {
                    val cs2 = CharArray(i1)
                    var c = 0
                    DecodeState.index = 0
                    while (DecodeState.index < i1) {
                        // Each output character is the input doubled, plus the bit from bs, minus
                        // the previous output character. For example, 3 with bit 1 gives 7, and
                        // then 5 with bit 0 gives 10-7=3.
                        cs2[DecodeState.index] = when (bs[DecodeState.index].toInt()) {
                            1 -> ((cs1[DecodeState.index].toInt() shl 1) + 1 - c).toChar()
                            else -> ((cs1[DecodeState.index].toInt() shl 1) - c).toChar()
                        }
                        c = cs2[DecodeState.index].toInt()
                        ++DecodeState.index
                    }
                    cs1 = cs2
                }
                if (i3 > 0) {
                    val cs2 = CharArray(i1)
                    System.arraycopy(cs1, 0, cs2, 0, i1)
                    // This rotates left by i3. For example, "abcde" with i3=2 becomes "cdeab".
                    System.arraycopy(
                        cs2,
                        0,
                        cs1,
                        i1 - i3,
                        i3
                    )
                    System.arraycopy(cs2, i3, cs1, 0, i1 - i3)
                }
                if (z) {
                    val cs2 = CharArray(i1)
                    DecodeState.index = 0
                    while (DecodeState.index < i1) {
                        cs2[DecodeState.index] = cs1[i1 - DecodeState.index - 1]
                        ++DecodeState.index
                    }
                    cs1 = cs2
                }
                // The subtraction happens last, after rotation and reversal.
                if (i2 > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < i1) {
                        cs1[DecodeState.index] =
                            (cs1[DecodeState.index].toInt() - ints[2]).toChar()
                        ++DecodeState.index
                    }
                }
                return String(cs1)
            }
        }
    }
}
