/*
 * Adapts a single Boolean argument into a call to setTryAgainPresent on a PaymentSaleDetailsData
 * receiver, acting as a one-argument function reference. The reference's name and signature
 * strings are produced at construction time by the companion's table lookup. Each invoke forwards
 * its flag through applyTryAgainPresent and returns Unit. The companion counters are shared by
 * every instance and rewritten, modulo 128, on each call.
 */
package dop

import android.util.TypedValue
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("DEPRECATION", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PackageDirectoryMismatch", "UNUSED_VARIABLE", "ProtectedMemberInFinalClass", "PrivatePropertyName")
internal class DeleteUserResponseUpdateVisuals(receiver: Any?) : FunctionReferenceImpl(1, receiver, PaymentSaleDetailsData::class.java, firstName(), secondName(), 0), Function1<Boolean, Any?> {
    /**
     * Casts the stored receiver to PaymentSaleDetailsData, so a receiver of any other type fails
     * with ClassCastException on the first call.
     */
    private fun applyTryAgainPresent(p0: Boolean) {
        val i = flowCounter + 93
        flowState = i % 128
        (this.receiver as PaymentSaleDetailsData).setTryAgainPresent(p0)
        val i2 = flowCounter + 9
        flowState = i2 % 128
    }

    override fun invoke(p1: Boolean) {
        val i = flowCounter + 73
        flowState = i % 128
        // With flowCounter at its initial 0, i is 73, which is odd, so i1 takes 76.
        val i1 = if (i % 2 == 0) 58 else 76
        applyTryAgainPresent(p1)
        val p = Unit
        if (i1 != 76) {
            val length = (null as Array<Any?>?)!!.size
        }
        val i2 = flowCounter + 113
        flowState = i2 % 128
        return p
    }

    companion object {
        private var flowState: Int = 1
        private var flowCounter: Int = 0
        private var charTable: CharArray = charArrayOf()
        private var keyOffset: Int = 190
        private var useBytes: Boolean = true
        private var useChars: Boolean = true

        // Reads the index array backwards and maps each shifted index through the character table.
        private fun decode(p0: IntArray?, p1: CharArray?, p2: Int, p3: ByteArray?): String {
            // Holding TableDecodeState.lock matters because length and index live in that shared
            // object, and concurrent decodes would otherwise overwrite each other's loop position.
            synchronized(TableDecodeState.lock) {

                val table = charTable
                val offset = keyOffset

                // useBytes starts true and nothing here reassigns it, so the byte branch is the
                // one taken, and p3 must then be non-null.
                if (useBytes) {
                    TableDecodeState.length = p3!!.size
                    val playOffer = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // Each output char is the table entry at the reversed byte plus p2,
                        // lowered by keyOffset; for a byte of 3 and p2 of 127, the table is read
                        // at index 130.
                        playOffer[TableDecodeState.index] = (table[p3[TableDecodeState.length - 1 - TableDecodeState.index] + p2].code - offset).toChar()
                        TableDecodeState.index++
                    }
                    return String(playOffer)
                }
                if (useChars) {
                    TableDecodeState.length = p1!!.size
                    val value = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        value[TableDecodeState.index] = (table[p1[TableDecodeState.length - 1 - TableDecodeState.index].code - p2].code - offset).toChar()
                        TableDecodeState.index++
                    }
                    return String(value)
                }
                TableDecodeState.length = p0!!.size
                val value2 = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    value2[TableDecodeState.index] = (table[p0[TableDecodeState.length - 1 - TableDecodeState.index] - p2].code - offset).toChar()
                    TableDecodeState.index++
                }
                return String(value2)
            }
        }

        private fun firstName(): String {
            // TypedValue.complexToFloat(0) yields 0.0f, so the sign term is 0 and the shift handed
            // to decode is 127.
            val complexToFloat = TypedValue.complexToFloat(0)
            return decode(null, null,
                    127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    byteArrayOf()).intern()
        }

        private fun secondName(): String {
            // Any touch slop below 256 shifts down to 0, which gives the same shift of 127 as
            // firstName.
            val i = (ViewConfiguration.getWindowTouchSlop() shr 8) + 127
            return decode(null, null, i, byteArrayOf()).intern()
        }
    }
}
