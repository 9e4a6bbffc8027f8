/*
 * Routes a one-argument Boolean call onto ErrorStateHolder.setErrorState. The constructor binds
 * the target through FunctionReferenceImpl with an interned name and signature produced by decode.
 * invoke passes each flag to applyErrorState, which casts the receiver and calls the holder. A
 * receiver that is not an ErrorStateHolder makes the cast throw ClassCastException. The counters,
 * code table and shift are companion members shared by all instances.
 */
package dop

import android.util.TypedValue
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * For the name, the sign of complexToFraction(0, 0f, 0f) is reduced to -1, 0 or 1 and subtracted
 * from 127. For the signature, getMaximumFlingVelocity() shifted right by 16 is added to 127. Each
 * result becomes decode's offset.
 */
internal class DeleteUserResponseSetErrorState(target: Any?) : FunctionReferenceImpl(1, target, ErrorStateHolder::class.java, decode(
    null, null, 127 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, byteArrayOf()).intern(), decode(
    null, null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, byteArrayOf()).intern(), 0), Function1<Boolean, Any?> {
    // The flag reaches setErrorState unchanged on both branches; the counters only pick which
    // branch runs.
    private fun applyErrorState(errorState: Boolean) {
        val i = seedA + 115
        seedB = i % 128
        if (i % 2 == 0) {
            (receiver as ErrorStateHolder).setErrorState(errorState)
            val self: DeleteUserResponseSetErrorState? = null
            self!!.superHashCode()
        } else {
            (receiver as ErrorStateHolder).setErrorState(errorState)
        }
        val i1 = seedB + 119
        seedA = i1 % 128
    }

    // The counter updates around the call touch only seedA and seedB and do not alter the flag
    // passed on.
    override fun invoke(errorState: Boolean): Unit {
        val i = seedB + 51
        seedA = i % 128
        applyErrorState(errorState)
        val unit = Unit
        val i2 = seedB + 91
        seedA = i2 % 128
        return unit
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Counters for branches that always take the non-throwing path
        private var seedA: Int = 0
        private var seedB: Int = 1
        private var codeTable: CharArray = charArrayOf()
        private var shift: Int = 279
        private var useBytes: Boolean = true
        private var useChars: Boolean = true

        /**
         * Reads the input back to front, so out[k] uses element length-1-k. Each element is
         * shifted by offset, added for bytes and subtracted for chars or ints, then used to index
         * codeTable, and shift (279 here) is subtracted from the character found. With useBytes
         * set, bytes must be non-null.
         */
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // Length and index live in shared TableCipherState fields, so the lock keeps parallel
            // decodes from corrupting each other's loop.
            synchronized(TableCipherState.lock) {
                val codeTable = codeTable
                val shift = shift
                if (useBytes) {
                    TableCipherState.length = bytes!!.size
                    var out: CharArray = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        // Signed bytes plus offset must stay within codeTable, or the read throws
                        // ArrayIndexOutOfBoundsException.
                        out[TableCipherState.index] = (codeTable[bytes[TableCipherState.length - 1 - TableCipherState.index] + offset].code - shift).toChar()
                        TableCipherState.index++
                    }
                    return String(out)
                } else if (useChars) {
                    TableCipherState.length = chars!!.size
                    val out = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        out[TableCipherState.index] = (codeTable[chars[TableCipherState.length - 1 - TableCipherState.index].code - offset].code - shift).toChar()
                        TableCipherState.index++
                    }
                    return String(out)
                } else {
                    TableCipherState.length = ints!!.size
                    val out = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        out[TableCipherState.index] = (codeTable[ints[TableCipherState.length - 1 - TableCipherState.index] - offset].code - shift).toChar()
                        TableCipherState.index++
                    }
                    return String(out)
                }
            }
        }
    }
}
