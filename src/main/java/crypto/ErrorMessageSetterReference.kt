/*
 * Wraps an ErrorStateHolder receiver in a one-argument Kotlin function reference. Calling it
 * passes a String to setErrorMessage and returns Unit. The constructor decodes the reference's
 * name and signature from a table of deltas, building each char from the one before it, and
 * interns both. invoke casts its argument and forwards through applyErrorMessage, and both record
 * counter values in checkCount modulo 128. decode keeps its cursor in the shared DecodeScratch
 * object under that object's lock.
 */
package crypto

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ErrorMessageSetterReference(obj: Any?) : FunctionReferenceImpl(1, obj, ErrorStateHolder::class.java, decode(View.MeasureSpec.getMode(0) + 451256411, Color.blue(0) - 57, 716376394 - (ViewConfiguration.getScrollBarSize() shr 8), (View.resolveSizeAndState(0, 0, 0) - 119).toByte(), View.getDefaultSize(0, 0).toShort()).intern(), decode(451256426 - View.getDefaultSize(0, 0), KeyEvent.normalizeMetaState(0) - 57, TextUtils.getTrimmedLength("") + 716376394, (Color.blue(0) + 123).toByte(), Color.red(0).toShort()).intern(), 0), Function1<Any?, Any?> {

    private fun applyErrorMessage(str: String) {
        try {
            checkCount = (callCount + 49) % 128
        } catch (e: Exception) {
            throw e
        }
        (receiver as ErrorStateHolder).setErrorMessage(str)
        // callCount stays at 1, so exit is 42 and the even value skips the branch.
        val exit = callCount + 41
        checkCount = exit % 128
        // An odd counter value divides by zero and throws
        if (exit % 2 != 0) {
            val trap = 89 / 0
        }
    }

    override fun invoke(obj: Any?): Any? {
        try {
            checkCount = (callCount + 11) % 128
            applyErrorMessage(obj as String)
            val unit = Unit
            // With callCount at 1, exit is 54, which is even.
            val exit = callCount + 53
            checkCount = exit % 128
            // An odd counter value divides by zero and throws
            if (exit % 2 != 0) {
                val trap = 82 / 0
                return unit
            }
            return unit
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {
        private var checkCount = 0
        private var charBase = -716376279
        private var indexBase = -451256411
        private var shortTable: ShortArray? = null
        private var callCount = 1
        private var byteTable: ByteArray? = byteArrayOf()
        private var lengthBase = 56

        // Builds each char as the previous one plus a masked table entry, read backwards
        private fun decode(index: Int, lengthKey: Int, charKey: Int, mask: Byte, shift: Short): String {
            return synchronized(DecodeScratch.lock) {
                val sb = StringBuilder()
                // A lengthKey of -57 plus lengthBase 56 gives -1, so the length is then read from
                // the table entry at indexBase + index instead.
                var length = lengthKey + lengthBase
                val lengthFromTable = length == -1
                if (lengthFromTable) {
                    // byteTable is checked first, and shortTable is read only when byteTable is
                    // null.
                    if (byteTable != null) {
                        length = (byteTable!![indexBase + index] + lengthBase).toByte().toInt()
                    } else {
                        length = (shortTable!![indexBase + index] + lengthBase).toShort().toInt()
                    }
                }
                // A length of zero or less skips the loop and leaves the builder empty.
                if (length > 0) {
                    // The cursor starts at this string's last delta and walks backwards. It sits
                    // one slot later when the first slot held the length.
                    DecodeScratch.position = index + length - 2 + indexBase + (if (lengthFromTable) 1 else 0)
                    // The first char comes straight from the keys, with no table entry.
                    DecodeScratch.current = (charKey + charBase).toChar()
                    sb.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.count = 1
                    while (DecodeScratch.count < length) {
                        if (byteTable != null) {
                            val entry = byteTable!![DecodeScratch.position--]
                            // Each next char adds the entry plus shift, narrowed to a byte and
                            // XORed with mask, to the previous char. For example, previous 100,
                            // entry 3, shift 0 and mask 1 give 102.
                            DecodeScratch.current = (DecodeScratch.previous.code + ((entry + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val entry = shortTable!![DecodeScratch.position--]
                            DecodeScratch.current = (DecodeScratch.previous.code + ((entry + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        sb.append(DecodeScratch.current)
                        DecodeScratch.previous = DecodeScratch.current
                        DecodeScratch.count++
                    }
                }
                sb.toString()
            }
        }
    }
}
