/*
 * Binds a receiver as a one-argument function reference that casts its argument to String,
 * forwards it to ErrorSink.setErrorMessage and returns Unit. The name and signature given to
 * FunctionReferenceImpl come from decode, which XORs a slice of the shared table with a key and a
 * position mask. decode holds CipherState2.lock because its loop index lives in CipherState2.
 */
package crypto

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference to [ErrorSink.setErrorMessage]. */
internal class SetErrorMessageReference internal constructor(boundReceiver: Any?) :
        FunctionReferenceImpl(
                1,
                boundReceiver,
                ErrorSink::class.java,
                decode((Color.argb(0, 0, 0, 0) + 45559).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 15,
                        TextUtils.getOffsetBefore("", 0)).intern(),
                decode((26763 - Color.blue(0)).toChar(), TextUtils.lastIndexOf("", '0') + 37,
                        View.MeasureSpec.getMode(0) + 15).intern(),
                0
        ),
        (Any?) -> Any? {
    companion object {
        @JvmStatic private var primaryCounter = 0
        @JvmStatic private var secondaryCounter = 1
        @JvmStatic private var table = charArrayOf()
        @JvmStatic private var multiplier = 6237702334039994128L

        /** XORs a slice of [table] with [key] and the position times [multiplier]. */
        private fun decode(key: Char, length: Int, offset: Int): String {
            val str: String
            synchronized(CipherState2.lock) {
                val cArr: CharArray = CharArray(length)
                CipherState2.index = 0
                // table needs at least offset + length characters.
                while (CipherState2.index < length) {
                    // Char i is table[offset + i] XOR key XOR (i * multiplier), computed in Long,
                    // where the product may wrap. Only the low 16 bits survive toChar. At i = 0,
                    // the mask term is 0, so the result is table[offset] XOR key.
                    cArr[CipherState2.index] = (table[CipherState2.index + offset].code.toLong() xor
                            (CipherState2.index * multiplier) xor key.code.toLong())
                            .toInt().toChar()
                    CipherState2.index++
                }
                str = String(cArr)
            }
            return str
        }
    }

    private fun applyErrorMessage(message: String) {
        primaryCounter = (secondaryCounter + 33) % 128
        (receiver as ErrorSink).setErrorMessage(message)
    }

    override fun invoke(p1: Any?): Any? {
        // From primaryCounter 0, this gives 75. applyErrorMessage sets primaryCounter to 108, and
        // the line after it resets primaryCounter to (75 + 53) % 128 = 0.
        secondaryCounter = (primaryCounter + 75) % 128
        applyErrorMessage(p1 as String)
        val invoke: Any = Unit
        primaryCounter = (secondaryCounter + 53) % 128
        return invoke
    }
}
