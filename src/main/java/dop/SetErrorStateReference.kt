/*
 * Adapts StatusTextView.setErrorState to a one-argument Kotlin function: invoke casts its argument
 * to Boolean, forwards it to the bound receiver and returns Unit. The base class's name and
 * signature strings come from decode, which holds CharCipherState.lock for the whole pass because
 * its loop index lives in that shared object.
 */
package dop

import android.text.TextUtils
import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INAPPLICABLE_JVM_NAME", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class SetErrorStateReference(o: Any?) : FunctionReferenceImpl(1, o, StatusTextView::class.java,
    decode(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 13).intern(),
    decode(charArrayOf(), 17 - View.resolveSizeAndState(0, 0, 0)).intern(),
    0), Function1<Any?, Any?> {
    companion object {
        private var seqMod = 1
        private var key0 = '\u57e7'
        private var key1 = '\ud64f'
        private var key2 = '\u71d4'
        private var key3 = '\uf863'

        // Decodes an obfuscated string with a 16-round block cipher over char pairs.
        private fun decode(encoded: CharArray, length: Int): String =
           synchronized(CharCipherState.lock) {
              val plain = CharArray(encoded.size)
              CharCipherState.index = 0
              val input = CharArray(2)
              // Chars are consumed in pairs, so encoded must have an even length.
              while (CharCipherState.index < encoded.size) {input[0] = encoded[CharCipherState.index]; input[1] = encoded[CharCipherState.index + 1]
                 var sum = 58224; repeat(16) {
                    // Each of the 16 rounds updates the second char from the first, then the first
                    // from the second, using the running sum, which drops by 40503 after every
                    // round.
                    input[1] = (input[1].code-(((input[0].code shl 4)+key0.code)xor(input[0].code+sum)xor((input[0].code ushr 5)+key1.code))).toChar()
                    input[0] = (input[0].code-(((input[1].code shl 4)+key3.code)xor(input[1].code+sum)xor((input[1].code ushr 5)+key2.code))).toChar()
                 sum-=40503}; plain[CharCipherState.index] = input[0]
                 plain[CharCipherState.index + 1] = input[1]
                 CharCipherState.index += 2}
              // length must not exceed encoded.size.
              String(plain, 0, length)
           }

        private var seq = 0
    }

    private fun setErrorState(z: Boolean) {
        // The counters stay in 0..127. For example, seq 50 gives seqMod (50 + 93) % 128 = 15.
        val counter = seq + 93
        seqMod = counter % 128
        (receiver as StatusTextView).setErrorState(z)
        val next = seqMod + 21
        seq = next % 128
        if ((if (next % 2 != 0) 53 else 98) != 53) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    override fun invoke(p1: Any?): Any? {
        val counter = seq + 91
        seqMod = counter % 128
        if ((if (counter % 2 == 0) 1 else 0) != 1) {
            setErrorState(p1 as Boolean)
        } else {
            setErrorState(p1 as Boolean)
            (null as Array<Any>?)!!.size
        }
        return Unit
    }
}
