/*
 * Wraps a holder, a date range and a reference as a zero-argument function. Invoking it calls
 * lookup and returns the Deferred that PaymentService's getAmountAvailableBySimulateId gives back
 * for those values. The companion's tick and counter are shared by every instance and are
 * rewritten on each call as values modulo 128. decrypt builds one request argument by XORing each
 * char with its index times a key and with secret. It does this under CheckEventState.lock,
 * because the loop position and the key live in shared CheckEventState fields.
 */
package dop

import android.graphics.Color
import br.com.nornetro.entity.api.response.GroupedPaymentResponse
import java.util.Date
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Deferred

internal class PaymentLookupAction(
    private val holder: CallbackHolder,
    private val startDate: Date,
    private val endDate: Date,
    private val reference: String
) : Lambda<Any>(0), Function0<Any> {
    companion object {
        private var tick = 0
        private var counter = 1
        private const val secret: Long = -6169874680232428292L
    }

    override fun invoke(): Any {
        var i = counter + 119
        // With counter at its starting value 1, i is 120 and tick becomes 120.
        tick = i % 128
        val deferred = lookup()
        if (i % 2 != 0) {
            try {
                val quotient = 47 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        i = counter
        val i2 = (i + 11) % 128
        tick = i2
        val i3 = (i + 11) % 2
        return deferred
    }

    private fun lookup(): Deferred<ApiResult<List<GroupedPaymentResponse>>> {
        var i = counter + 5
        tick = i % 128
        val i2 = i % 2
        try {
            // The decrypt key works out to 14369 because Color.alpha(0) is 0. The binder comes
            // from CallbackHolder.binderOf for this holder.
            val deferred = PaymentService.Companion.getAmountAvailableBySimulateId(
                CallbackHolder.binderOf(holder),
                startDate,
                endDate,
                reference,
                null,
                decrypt(CharArray(0), Color.alpha(0) + 14369).intern(),
                8,
                null
            )
            // With tick at 0, i is 15 and counter becomes 15; since 15 is odd, the deferred is
            // returned at once.
            i = tick + 15
            counter = i % 128
            if (i % 2 != 0) {
                return deferred
            }
            val length = (null as Array<Any>?)!!.size
            return deferred
        } catch (e: Throwable) {
            throw e
        }
    }

    // Decodes an obfuscated string literal
    private fun decrypt(cs: CharArray, i: Int): String {
        var s = ""
        synchronized(CheckEventState.lock) {
            // The key is placed in shared state before the loop, so every caller must hold the
            // same lock while decoding.
            CheckEventState.key = i
            val cs2 = CharArray(cs.size)
            CheckEventState.index = 0
            while (CheckEventState.index < cs.size) {
                val i2: Int = CheckEventState.index
                val c: Char = cs[CheckEventState.index]
                // Subtracting the zero char turns c into its code as an Int.
                val i3 = c - '\u0000'
                val i4: Int = CheckEventState.index
                val i5: Int = CheckEventState.key
                val j: Long = secret
                // The multiplication binds before xor. For code 65 at index 2 with key 3, this
                // gives 65 xor 6 = 71, which is then XORed with secret, narrowed to Int and then
                // to a char.
                val i6 = ((i3 xor i4 * i5).toLong() xor j).toInt()
                cs2[i2] = i6.toChar()
                CheckEventState.index++
            }
            s = String(cs2)
        }
        return s
    }
}
