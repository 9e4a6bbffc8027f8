/*
 * Wraps one suspending call to DebitLoader.load as a two-argument coroutine lambda that takes a
 * CoroutineScope. invoke goes through runBody, which makes a fresh instance with create and starts
 * its state machine with a successful Unit result. invokeSuspend then either passes
 * COROUTINE_SUSPENDED back from load or finishes with Unit when it is resumed at label 1. The
 * companion's stateA and stateB are shared by every instance and are rewritten modulo 128 on each
 * step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dop

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class DebitLoadLambda(private val debit: DebitLoader, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<Unit?>?, Any?> {


    /**
     * Holds the state-machine position: 0 before load is issued and 1 once it has been issued,
     * which is set just before the call.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets its own instance, so its label begins at 0 and is not shared with the
        // receiver.
        val created = DebitLoadLambda(debit, completion as Continuation<Any?>)
        val step = stateA + 55
        stateB = step % 128
        return created
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit?>?): Any? {
        val step = stateA + 35
        stateB = step % 128
        // The parity is taken before runBody runs, because runBody and invokeSuspend rewrite the
        // shared counters.
        val failAfter = step % 2 != 0
        val outcome = runBody(p1, p2!!)
        if (failAfter) {
            // throws NullPointerException on this path
            (null as Array<Any>?)!!.size
        }
        val next = stateA + 103
        stateB = next % 128
        if (next % 2 != 0) {
            // throws NullPointerException on this path
            (null as DebitLoadLambda?)!!.hashCode()
        }
        return outcome
    }

    private fun runBody(scope: CoroutineScope?, continuation: Continuation<Unit?>): Any? {
        val step = stateA + 35
        stateB = step % 128
        // When load suspends, COROUTINE_SUSPENDED comes back here and is returned up through
        // invoke.
        val outcome = (create(scope, continuation) as DebitLoadLambda).invokeSuspend(kotlin.Result.success(Unit))
        if (step % 2 != 0) {
            // throws ArithmeticException on this path
            38 / 0
        }
        return outcome
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val decodeString: Any? = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                // label becomes 1 before the call, so a later resume of this continuation enters
                // branch 1 and rethrows any failure carried in result.
                if (DebitLoader.load(debit, this) == decodeString) {
                    return decodeString
                }
            }
            1 -> {
                stateA = (stateB + 119) % 128
                result.throwOnFailure()
                stateA = (stateB + 95) % 128
            }
            else -> {
                stateA = (stateB + 119) % 128
                // This branch is reached only when label is neither 0 nor 1, and this class
                // assigns no other value.
                throw IllegalStateException(decode(charArrayOf(), 20431 - View.MeasureSpec.getMode(0)).intern())
            }
        }
        return Unit
    }

    companion object {
        private var stateA: Int = 1
        private var stateB: Int = 0


        /**
         * Only the low 32 bits take part, through toInt, and toChar then keeps 16 bits of each
         * result.
         */
        private val key: Long = -3934670459791808562L

        // XORs each char with its index times the seed and with the fixed key
        private fun decode(chars: CharArray, seed: Int): String {
            // The lock is needed because index and multiplier are fields of the shared
            // XorDecodeState object, not locals.
            synchronized(XorDecodeState.lock) {
                XorDecodeState.multiplier = seed
                val out = CharArray(chars.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < chars.size) {
                    out[XorDecodeState.index] = (chars[XorDecodeState.index].code xor (XorDecodeState.index * XorDecodeState.multiplier) xor key.toInt()).toChar()
                    XorDecodeState.index++
                }
                return String(out)
            }
        }
    }
}
