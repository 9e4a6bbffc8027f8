/*
 * Given a request failure and an action, this shared two-argument function object ends by throwing
 * the exception returned by the failure's error(). Before that, it decodes two strings, each with
 * a 16-round pairwise decode keyed by four constant chars and guarded by PairDecodeState.lock.
 * Lengths are derived from the signs of the maximum audio volume and the elapsed realtime.
 */
package dop

import android.media.AudioTrack
import android.os.SystemClock
import kotlin.jvm.internal.Lambda

internal object InstallmentErrorHandler : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(failure: Any?, action: Any?) {
        val next = counter + 45
        state = next % 128
        if (next % 2 == 0) {
            // The casts are unchecked, so failure must be a RequestFailure and action a Function0.
            // handle never returns normally.
            handle(failure as RequestFailure, action as Function0<Unit>)
            throw NullPointerException()
        } else {
            handle(failure as RequestFailure, action as Function0<Unit>)
        }
    }

    private fun handle(installment: RequestFailure, function: Function0<Unit>) {
        state = (counter + 33) % 128
        val charArray = CharArray(0)
        // The sign of the maximum volume sets the decoded length: 13 when positive, 12 when zero
        // and 11 when negative.
        val maxVolume = AudioTrack.getMaxVolume()
        // The decoded strings are not used further.
        decode(charArray, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 12).intern()
        val charArray2 = charArrayOf('\ub5fb', '\u9b92')
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The decoded length is 4 for a negative clock value, 3 for zero and 2 for a positive
        // value. The value 2 covers exactly the two chars given.
        decode(charArray2, 3 - if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1).intern()
        // Callers see the failure's own exception rather than one created here.
        throw installment.error()
    }

    // Decodes a string from character pairs with the four keys.
    private fun decode(data: CharArray?, length: Int): String {
        synchronized(PairDecodeState.lock) {
            // data must be non-null and of even size, since each step reads data[index + 1].
            val result = CharArray(data!!.size)
            PairDecodeState.index = 0
            while (PairDecodeState.index < data.size) {
                val chars = CharArray(2)
                chars[0] = data[PairDecodeState.index]
                chars[1] = data[PairDecodeState.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Each round
                // adjusts the second char from the first, then the first from the second, using
                // the four keys.
                var sum = 58224
                for (round in 0..15) {
                    // Converting to Char keeps only the low 16 bits, so every step wraps modulo
                    // 65536.
                    chars[1] = (chars[1].code - ((chars[0].code + sum) xor ((chars[0].code shl 4) + keyA.code) xor ((chars[0].code shr 5) + keyB.code))).toChar()
                    chars[0] = (chars[0].code - ((chars[1].code + sum) xor ((chars[1].code shl 4) + keyC.code) xor ((chars[1].code shr 5) + keyD.code))).toChar()
                    sum -= 40503
                }
                result[PairDecodeState.index] = chars[0]
                result[PairDecodeState.index + 1] = chars[1]
                PairDecodeState.index += 2
            }
            // Only the first length chars are returned. A length larger than data's size throws.
            return String(result, 0, length)
        }
    }

    private val keyA = '\u6760'
    private val keyB = '\u217c'
    private val keyC = '\ua48c'
    private val keyD = '\u4c08'
    private var counter = 0
    private var state = 1

    init {
        val next = counter + 21
        // With counter at 0, next is 21, which is odd, so the throwing branch is skipped and state
        // becomes 21.
        state = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
