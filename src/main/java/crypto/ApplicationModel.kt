/*
 * Keeps an Application for a model, hands it back cast to the caller's chosen type, and holds a
 * routine that maps each input element through a char table into a string. getApplication steps
 * shared counters before returning. The routine locks TableDecodeState.lock because its loop index
 * and length live in that shared object.
 */
package crypto

import dop.BaseModel

import android.app.Application

/**
 * The secondary constructor ignores its four extra arguments, so each instance holds only the
 * application.
 */
open class ApplicationModel(private val application: Application) : BaseModel() {

    /** The model that the session module's factory makes ([dop.SessionSetupLambda]), from the application and the four that it resolves. */
    constructor(
        application: Application,
        argument: dop.ModelArgument,
        feedback: dop.FeedbackProvider,
        payments: dop.PaymentSource,
        viewCreator: dop.ViewCreator
    ) : this(application)

    /**
     * T is not checked at this cast; if the stored application is not a T, the failure shows up
     * where the caller uses the result.
     */
    fun <T : Application> getApplication(): T {
        val first = flowCounter + 73
        flowState = first % 128
        val parity = first % 2
        val second = flowCounter + 17
        // With flowCounter at 1, second is 18, so flowState ends at 18 and the even remainder
        // picks 90.
        flowState = second % 128
        // Never taken while flowCounter keeps its initial value.
        if ((if (second % 2 != 0) 96 else 90) != 90) {
            try {
                val length = (null as Array<Any>?)!!.size
                return application as T
            } catch (e: Throwable) {
                throw e
            }
        }
        return application as T
    }

    companion object {
        private var flowCounter = 1
        private var flowState = 0
        private var charTable: CharArray = charArrayOf()
        /**
         * Subtracted from each char looked up in the table to give the output char code.
         */
        private var charShift = 275
        /**
         * While both flags stay true, decode reads only the byte array and ignores ints and chars.
         */
        private var useByteInput = true
        private var useCharInput = true

        // Decodes an obfuscated string by reversed lookup in a shifted char table.
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            return synchronized(TableDecodeState.lock) {
                val table = charTable
                val shift = charShift
                // Output is built in reverse: for three bytes, out[0] comes from bytes[2] and
                // out[2] from bytes[0]. Each signed byte is added to offset to index the table.
                if (useByteInput) {
                    TableDecodeState.length = bytes!!.size
                    val out = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + offset].code - shift).toChar()
                        TableDecodeState.index++
                    }
                    return String(out)
                }
                // Only the branch taken dereferences its array, so the other two may be null. The
                // char and int paths subtract offset from the element instead of adding it.
                if (useCharInput) {
                    TableDecodeState.length = chars!!.size
                    val out = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (table[chars[TableDecodeState.length - 1 - TableDecodeState.index].code - offset].code - shift).toChar()
                        TableDecodeState.index++
                    }
                    return String(out)
                }
                TableDecodeState.length = ints!!.size
                val out = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    out[TableDecodeState.index] = (table[ints[TableDecodeState.length - 1 - TableDecodeState.index] - offset].code - shift).toChar()
                    TableDecodeState.index++
                }
                String(out)
            }
        }
    }
}
