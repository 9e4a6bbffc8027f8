/*
 * Declares a logging sink with log, report, record, note and trace calls for messages and
 * throwables. The DefaultCalls object adds static helpers that forward a message or throwable to
 * one of those calls with no extra arguments. Each helper updates the shared branchCounter and
 * branchState, which are kept modulo 128. The parity of a counter picks its branch, so the path a
 * call takes depends on earlier calls. A non-null marker leads to an UnsupportedOperationException
 * whose text comes from the table decoder.
 */
package dop

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

/**
 * Receives formatted messages and throwables.
 */
public interface MessageLogger {

    public fun log(message: String?, vararg args: Any?)
    public fun log(throwable: Throwable?, message: String?, vararg args: Any?)

    public fun report(message: String?, vararg args: Any?)
    public fun report(throwable: Throwable?)

    public fun record(message: String?, vararg args: Any?)
    public fun record(throwable: Throwable?, message: String?, vararg args: Any?)

    public fun note(message: String?, vararg args: Any?)
    public fun trace(message: String?, vararg args: Any?)
    public fun trace(throwable: Throwable?)

    public object DefaultCalls {

        // branchCounter and branchState are read and rewritten by every helper without any lock,
        // and each stored value is reduced modulo 128.
        private var branchCounter: Int = 0

        private var branchState: Int = 1

        // Only decode reads these four fields, and nothing in this object reassigns them, so
        // decode always takes the byte-index path.
        private var charTable: CharArray = charArrayOf()

        private var charBase: Int = 154

        private var useByteIndices: Boolean = true

        private var useCharIndices: Boolean = true

        @JvmStatic
        public fun recordWithDefaults(logger: MessageLogger, message: String?, marker: Any?) {
            // An odd sum sends the call into the null dereference below, so it never reaches
            // logger.record. An even sum with a null marker records the message and returns:
            // branchState 1 gives 2, which is even.
            val counter = branchState + 1
            branchCounter = counter % 128
            run {
                if (counter % 2 != 0) {
                    // Deliberately dereferences null.
                    (null as DefaultCalls?)!!.superHashCode()
                    if (marker != null) return@run
                } else if (marker != null) {
                    return@run
                }
                logger.record(message)
                val next = branchCounter + 17
                branchState = next % 128
                return
            }
            // Control reaches this line only when a non-null marker leaves the run block early.
            throw UnsupportedOperationException(decode(null, null, 127 - View.combineMeasuredStates(0, 0),
                    byteArrayOf()).intern())
        }

        @JvmStatic
        public fun reportWithDefaults(logger: MessageLogger, message: String?, marker: Any?) {
            // Unlike recordWithDefaults, this starts from branchCounter and takes the null branch
            // on an even sum: branchCounter 0 gives 15, which is odd, so a null marker reaches
            // logger.report.
            val counter = branchCounter + 15
            branchState = counter % 128
            run {
                if (counter % 2 == 0) {
                    // Deliberately dereferences null.
                    (null as Array<Any?>?)!!.size
                    if (marker != null) return@run
                } else if (marker != null) {
                    return@run
                }
                logger.report(message)
                val next = branchCounter + 117
                branchState = next % 128
                return
            }
            throw UnsupportedOperationException(decode(null, null,
                    127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), byteArrayOf()).intern())
        }

        @JvmStatic
        public fun logWithDefaults(logger: MessageLogger, throwable: Throwable?, message: String?, marker: Any?) {
            // branchCounter does not change in this method, so next repeats counter and both
            // assignments store the same state.
            val counter = branchCounter + 33
            branchState = counter % 128
            if (marker != null) {
                throw UnsupportedOperationException(decode(null, null, 127 - TextUtils.getCapsMode("", 0, 0),
                        byteArrayOf()).intern())
            }
            val next = branchCounter + 33
            branchState = next % 128
            // An odd sum logs with no extra arguments, while an even sum passes a one-element
            // array holding null. For example, branchCounter 0 gives 33, which is odd, so no
            // arguments are passed.
            if (next % 2 != 0) {
                logger.log(throwable, message)
            } else {
                logger.log(throwable, message, *arrayOfNulls<Any>(1))
            }
        }

        @JvmStatic
        public fun recordWithDefaults(logger: MessageLogger, throwable: Throwable?, message: String?, marker: Any?) {
            // This mirrors the message-only recordWithDefaults, but it updates branchState before
            // recording and branchCounter after.
            val counter = branchState + 1
            branchCounter = counter % 128
            run {
                if (counter % 2 != 0) {
                    // Deliberately dereferences null.
                    (null as DefaultCalls?)!!.superHashCode()
                    if (marker != null) return@run
                } else if (marker != null) {
                    return@run
                }
                val before = branchCounter + 21
                branchState = before % 128
                logger.record(throwable, message)
                val after = branchState + 111
                branchCounter = after % 128
                return
            }
            throw UnsupportedOperationException(decode(null, null, (Process.myTid() shr 22) + 127,
                    byteArrayOf()).intern())
        }

        // Reads table characters at the given indices, last index first, and subtracts the base.
        private fun decode(intIndices: IntArray?, charIndices: CharArray?, offset: Int, byteIndices: ByteArray?): String {
            // The length and position live in the shared TableDecodeState, so the lock keeps
            // concurrent decodes from clobbering each other.
            synchronized(TableDecodeState.lock) {
                val table = charTable
                val base = charBase
                if (useByteIndices) {
                    // The byteIndices array must be non-null on this path, or the `!!` throws
                    // NullPointerException.
                    TableDecodeState.length = byteIndices!!.size
                    val decoded = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        decoded[TableDecodeState.index] = (table[byteIndices[TableDecodeState.length
                                - 1 - TableDecodeState.index] + offset].code - base).toChar()
                        TableDecodeState.index++
                    }
                    return String(decoded)
                }
                if (useCharIndices) {
                    TableDecodeState.length = charIndices!!.size
                    val decoded = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        decoded[TableDecodeState.index] = (table[charIndices[TableDecodeState.length
                                - 1 - TableDecodeState.index].code - offset].code - base).toChar()
                        TableDecodeState.index++
                    }
                    return String(decoded)
                }
                TableDecodeState.length = intIndices!!.size
                val decoded = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    decoded[TableDecodeState.index] = (table[intIndices[TableDecodeState.length
                            - 1 - TableDecodeState.index] - offset].code - base).toChar()
                    TableDecodeState.index++
                }
                return String(decoded)
            }
        }

        // This returns the identity-based hash from Any rather than any override.
        private fun superHashCode(): Int {
            return super.hashCode()
        }
    }

}
