/*
 * Acts as a two-argument failure callback: invoke passes the RequestFailure to rethrowError, which
 * on either of its branches throws the Throwable returned by the failure's error(). Before
 * throwing, each branch interns two strings produced by decodeText. decodeText depends on key,
 * which init sets by calling loadKey, and it mutates CharCipherState's shared fields under that
 * object's lock. counterA and counterB are rewritten around every call and always stay in 0..127.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda

// Failure handler that always rethrows the received error.
internal object InstallmentErrorAction : Lambda<Unit>(2),
    Function2<RequestFailure, Function0<Unit>, Unit> {

    /**
     * Each write is a sum taken modulo 128, so it stays in 0..127; it is shared by every caller of
     * this singleton.
     */
    private var counterA: Int = 0
    private var key: Long = 0L
    private var counterB: Int
    init {
        counterB = 1
        // This must run before any decodeText call, because the XOR mask is built from key.
        InstallmentErrorAction.loadKey()
        val firstIteration = counterA + 3
        counterB = firstIteration % 128
        val thirdIteration = firstIteration % 2
    }

    override fun invoke(p1: RequestFailure, p2: Function0<Unit>) {
        val firstIteration = counterB + 59
        counterA = firstIteration % 128
        val secondIteration = firstIteration % 2
        rethrowError(p1, p2)
        val fifthIteration = counterA + 37
        counterB = fifthIteration % 128
        if (fifthIteration % 2 != 0) return
        val sixthIteration = 89 / 0
    }

    private fun rethrowError(installment: RequestFailure, function: Function0<Unit>) {
        val thirdIteration = counterB + 51
        counterA = thirdIteration % 128
        // The parity of the sum picks the branch; both branches intern two decoded strings and
        // then throw.
        if (thirdIteration % 2 == 0) {
            val kibibyte = ViewConfiguration.getScrollBarSize() shr 8
            val mebibyte = TextUtils.getOffsetBefore("", 0)
            (decodeText(CharArray(0), mebibyte) as java.lang.String).intern()
            (decodeText(CharArray(0), kibibyte) as java.lang.String).intern()
            throw installment.error()
        } else {
            // Kotlin's Int shl uses only the low five bits of the count, so 88 shifts by 88 % 32 =
            // 24.
            val kibibyte = ViewConfiguration.getScrollBarSize() shl 88
            val mebibyte = TextUtils.getOffsetBefore("", 0)
            (decodeText(CharArray(0), mebibyte) as java.lang.String).intern()
            (decodeText(CharArray(0), kibibyte) as java.lang.String).intern()
            throw installment.error()
        }
    }

    // XORs every char after the four-char header with the header and the position-scaled key.
    @Suppress("SameParameterValue")
    private fun decodeText(cs: CharArray, i: Int): String {
        // index and offset are shared fields of CharCipherState, so the whole pass holds its lock.
        synchronized(CharCipherState.lock) {
            val decoded = CharCipherState.prepare(key, cs, i)
            CharCipherState.index = 4
            while (CharCipherState.index < decoded.size) {
                // Chars 0..3 form the header, so the first payload char (index 4) gets offset 0
                // and a key term of 0.
                CharCipherState.offset = CharCipherState.index - 4
                decoded[CharCipherState.index] =
                    (decoded[CharCipherState.index].code xor decoded[CharCipherState.index % 4].code xor (CharCipherState.offset * key).toInt()).toChar()
                CharCipherState.index++
            }
            // The header is dropped, so the prepared array needs at least four chars.
            return String(decoded, 4, decoded.size - 4)
        }
    }

    internal fun loadKey() {
        key = 2986823434787157122L
    }

}
