/*
 * Routes a one-argument call onto ErrorStateHolder.setErrorMessage. The constructor hands the
 * bound target to FunctionReferenceImpl together with a name and a signature, both built by decode
 * and interned. invoke forwards each string to applyErrorMessage, which casts the receiver and
 * calls the holder. If the receiver is not an ErrorStateHolder, the cast throws
 * ClassCastException. The counters and decode's table state are companion members shared by all
 * instances.
 */
package dop

import android.graphics.Color
import android.widget.ExpandableListView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteUserResponseSetErrorMessage(target: Any?) : FunctionReferenceImpl(1, target, ErrorStateHolder::class.java, decode(
    null, null, 127 - Color.red(0), byteArrayOf()
).intern(), decode(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), byteArrayOf()).intern(), 0), Function1<String, Any?> {
    /**
     * The receiver is cast on every call rather than kept in a typed field, so the target given at
     * construction decides which holder gets the message.
     */
    private fun applyErrorMessage(str: String) {
        val i = seed + 95
        seedB = i % 128
        (receiver as ErrorStateHolder).setErrorMessage(str)
        val i2 = seed + 35
        seedB = i2 % 128
        if (i2 % 2 != 0) {
            val nothing: Array<Any?>? = null
            nothing!!.size
            return
        }
    }

    override fun invoke(str: String): Unit {
        val i1 = seed + 55
        seedB = i1 % 128
        val i = if (i1 % 2 != 0) 0 else 1
        applyErrorMessage(str)
        val unit = Unit
        if (i == 0) {
            val trap = 67 / 0
        }
        val i2 = seed + 15
        seedB = i2 % 128
        if (i2 % 2 != 0) {
            val self: DeleteUserResponseSetErrorMessage? = null
            self!!.superHashCode()
            return unit
        }
        return unit
    }

    /**
     * Returns the superclass hashCode result.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Counters for branches that always take the non-throwing path
        private var seedB: Int = 0
        private var seed: Int = 1

        private var codeTable: CharArray = charArrayOf()
        private var shift: Int = 152
        private var useBytes: Boolean = true
        private var useChars: Boolean = true
        /**
         * Builds a string by walking the chosen input from its last element to its first, so
         * out[k] comes from element length-1-k. Each element becomes a codeTable index, and the
         * character at that index, minus shift, is written out. Because useBytes is set, the byte
         * path runs and bytes must be non-null.
         */
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // The loop keeps its length and index in shared TableCipherState fields, so the lock
            // stops concurrent decodes from overwriting each other's position.
            synchronized(TableCipherState.lock) {
                val codeTable = codeTable
                val shift = shift
                if (useBytes) {
                    TableCipherState.length = bytes!!.size
                    var out: CharArray = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        // Bytes are signed, so byte plus offset must fall inside codeTable; any
                        // other index throws ArrayIndexOutOfBoundsException.
                        out[TableCipherState.index] = (codeTable[bytes[TableCipherState.length - 1 - TableCipherState.index] + offset].code - shift).toChar()
                        TableCipherState.index++
                    }
                    return String(out)
                } else if (useChars) {
                    TableCipherState.length = chars!!.size
                    val out = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        // The char and int paths subtract offset from each element instead of
                        // adding it.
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
