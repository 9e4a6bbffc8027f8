/*
 * Wraps an ErrorStateHolder receiver in a one-argument Kotlin function reference. Calling it
 * passes a String to that holder's setErrorMessage and returns Unit. The constructor builds the
 * reference's name and signature by running decode on byte indexes into a char table, then interns
 * both. invoke forwards through applyErrorMessage, and both methods update the static checkCount
 * from callCount modulo 128.
 */
package crypto

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * FunctionReferenceImpl receives arity 1, the bound receiver, the owner class, the two decoded
 * strings as name and signature, and flags 0.
 */
internal class ErrorMessageReference(obj: Any?) : FunctionReferenceImpl(1, obj, ErrorStateHolder::class.java, decode(null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), byteArrayOf()).intern(), decode(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), byteArrayOf()).intern(), 0), Function1<Any?, Any?> {

    private fun applyErrorMessage(str: String) {
        try {
            checkCount = (callCount + 71) % 128
        } catch (e: Exception) {
            throw e
        }
        (receiver as ErrorStateHolder).setErrorMessage(str)
    }

    override fun invoke(obj: Any?): Any? {
        checkCount = (callCount + 59) % 128
        // A non-String or null argument makes this cast throw before the holder is reached.
        applyErrorMessage(obj as String)
        val unit = Unit
        // With callCount at 1, exit is 100, so checkCount becomes 100 and the even value takes the
        // plain return.
        val exit = callCount + 99
        checkCount = exit % 128
        // An odd counter value calls through a null reference and throws
        if (exit % 2 != 0) {
            try {
                (null as ErrorMessageReference?)!!.superHashCode()
                return unit
            } catch (th: Throwable) {
                throw th
            }
        }
        return unit
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var checkCount = 0
        private var callCount = 1
        private var table: CharArray = charArrayOf()
        private var tableOffset = 281
        /**
         * While useBytes is set, decode reads only bytes, so chars and ints may be null.
         */
        private var useBytes = true
        private var useChars = true

        // Looks up each index, read back to front, in the char table
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // The loop counters live in the shared TableDecodeScratch object, so the lock keeps
            // concurrent decodes from overwriting them.
            return synchronized(TableDecodeScratch.lock) {
                val lookup = table
                val base = tableOffset
                val decoded: CharArray
                if (useBytes) {
                    TableDecodeScratch.length = bytes!!.size
                    decoded = CharArray(TableDecodeScratch.length)
                    TableDecodeScratch.index = 0
                    while (TableDecodeScratch.index < TableDecodeScratch.length) {
                        // Output char i takes the byte at length-1-i, so the input is read back to
                        // front. With offset 2 and a last byte of 3, char 0 is table[5] minus
                        // tableOffset.
                        decoded[TableDecodeScratch.index] = (lookup[bytes[TableDecodeScratch.length - 1 - TableDecodeScratch.index] + offset].code - base).toChar()
                        TableDecodeScratch.index++
                    }
                } else if (useChars) {
                    TableDecodeScratch.length = chars!!.size
                    decoded = CharArray(TableDecodeScratch.length)
                    TableDecodeScratch.index = 0
                    while (TableDecodeScratch.index < TableDecodeScratch.length) {
                        decoded[TableDecodeScratch.index] = (lookup[chars[TableDecodeScratch.length - 1 - TableDecodeScratch.index].code - offset].code - base).toChar()
                        TableDecodeScratch.index++
                    }
                } else {
                    TableDecodeScratch.length = ints!!.size
                    decoded = CharArray(TableDecodeScratch.length)
                    TableDecodeScratch.index = 0
                    while (TableDecodeScratch.index < TableDecodeScratch.length) {
                        decoded[TableDecodeScratch.index] = (lookup[ints[TableDecodeScratch.length - 1 - TableDecodeScratch.index] - offset].code - base).toChar()
                        TableDecodeScratch.index++
                    }
                }
                String(decoded)
            }
        }
    }
}
