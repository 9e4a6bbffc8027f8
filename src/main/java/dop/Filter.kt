/*
 * Routes a credit feature's user actions to the navigation handler and to CreditFlow: it shows a
 * message or an error screen, or opens credit screens with or without a result observer. Screen
 * keys and error texts are built at run time by a private char routine that shares state in
 * EventCipherState and mixes in decryptKey. Each action then advances the companion counters
 * stateA and stateB, which are shared by every instance.
 */
package dop

import android.app.Application
import android.os.Process
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class Filter(
    application: Application,
    private val navigationHandler: NavigationHandler,
    private val creditFlow: CreditFlow,
    private val creditCallback: CreditCallback
) : AppBaseListener(application), NestedFlingListener {

    /**
     * Returns the creditCallback from the constructor; besides that, the call only updates stateA.
     */
    override fun getCallback(): CreditCallback {
        val next = stateB + 7
        stateA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return creditCallback
    }

    /**
     * Navigates to a Message built from an integer id, then derives stateB from stateA.
     */
    fun showMessage() {
        navigationHandler.navigate(Message(2131954419))
        val next = stateA + 121
        stateB = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        /**
         * Each char is xored with this key, and only its low 16 bits survive the final
         * toInt().toChar().
         */
        private var decryptKey = 7558763222781647516L

        // Parity counters: stateA stays even and stateB odd, so the throwing branches are not reached.
        private var stateA: Int = 0

        private var stateB = 1
    }

    /**
     * Opens the screen with an EmptyResult first, then asks for a result-returning screen keyed by
     * a computed string, with null as the last argument.
     */
    fun startCredit() {
        creditFlow.openScreen(EmptyResult())
        creditFlow.openScreenForResult(
            decrypt(charArrayOf(), MotionEvent.axisFromString("") + 36524).intern(),
            null
        )
        stateB = (stateA + 61) % 128
    }

    /**
     * Registers a new CreditObserver with CreditFlow before the result-returning screen is opened
     * with two computed strings.
     */
    fun startCreditWithResult() {
        creditFlow.attach(CreditObserver(), EmptyResult())
        creditFlow.openScreenForResult(
            decrypt(charArrayOf(), 36522 - Process.getGidForName("")).intern(),
            decrypt(charArrayOf(), View.MeasureSpec.getSize(0) + 44053).intern(),
            null
        )
        val next = stateB + 79
        stateA = next % 128
        if (next % 2 != 0) {
            58 / 0
        }
    }

    /**
     * Builds a CreditError from two computed strings and navigates to it.
     */
    fun showError() {
        navigationHandler.navigate(
            CreditError(
                decrypt(charArrayOf(), 36523 - (ViewConfiguration.getScrollBarSize() shr 8)).intern(),
                decrypt(charArrayOf(), 26921 - ((Process.getThreadPriority(0) + 20) shr 6)).intern()
            )
        )
        val next = stateA + 117
        stateB = next % 128
        if (next % 2 == 0) {
            68 / 0
        }
    }

    // Decodes an obfuscated string by xoring each char with its index times the seed and the key.
    private fun decrypt(
        chars: CharArray,
        seed: Int
    ): String {
        // The seed and the loop index are kept in the shared EventCipherState, so the lock stops
        // concurrent calls from overwriting each other's values.
        return synchronized(EventCipherState.lock) {
            EventCipherState.key = seed
            val result = CharArray(chars.size)
            EventCipherState.values = 0
            while (EventCipherState.values < chars.size) {
                // Each char becomes (code xor index * seed) xor decryptKey, cut to 16 bits; at
                // index 0 the seed drops out and only the key's low bits apply.
                result[EventCipherState.values] =
                    ((chars[EventCipherState.values].code xor EventCipherState.values * EventCipherState.key).toLong() xor decryptKey)
                        .toInt().toChar()
                EventCipherState.values++
            }
            String(result)
        }
    }
}
