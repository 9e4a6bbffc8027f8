/*
 * Passes the OnlineFaqFlow carried by an Event to MainActivity.handleFaqFlow for the wrapped
 * activity. Before forwarding, handle runs an xor decoder, which keeps its loop state in
 * XorDecodeState under that object's lock. invoke computes its guard value before calling handle
 * but tests it only after handle returns.
 */
package br.com.nornetro.restructuring.ui.main

import android.view.View
import crypto.Event
import dop.OnlineFaqFlow
import crypto.XorDecodeState
import kotlin.jvm.internal.Lambda

internal class MainActivityFaqFlowObserver(private val activity: MainActivity) :
    Lambda<Unit>(1), Function1<Event<OnlineFaqFlow>, Unit> {

    override fun invoke(p1: Event<OnlineFaqFlow>) {
        // First call: counterB is 1, so i is 32, which is even, and the guard passes.
        val i = counterB + 31
        counterA = i % 128
        handle(p1)
        // Counter parity guard: an unexpected parity aborts the call
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun handle(now: Event<OnlineFaqFlow>) {
        val i = counterA + 93
        counterB = i % 128
        // View.MeasureSpec.getSize(0) is 0, so both branches pass the same step of 64433.
        if (i % 2 == 0) {
            decode(CharArray(0), 64433 shl View.MeasureSpec.getSize(0)).intern()
        } else {
            decode(CharArray(0), View.MeasureSpec.getSize(0) + 64433).intern()
        }
        MainActivity.handleFaqFlow(activity, now.content())
    }

    // Decodes a string by xoring each char with a position-dependent step and the key
    private fun decode(data: CharArray, step: Int): String {
        synchronized(XorDecodeState.lock) {
            XorDecodeState.step = step
            val output = CharArray(data.size)
            XorDecodeState.index = 0
            while (XorDecodeState.index < data.size) {
                // Each char is xored with index * step and with key truncated to an Int by toInt.
                // Because xor is its own inverse, applying the same step and key to the output
                // gives the input back.
                output[XorDecodeState.index] = (data[XorDecodeState.index].code xor ((XorDecodeState.index * XorDecodeState.step).toInt()) xor key.toInt()).toChar()
                XorDecodeState.index++
            }
            return String(output)
        }
    }
    companion object {
        private var key: Long = 3250627089982565103L
        private var counterA = 0
        private var counterB = 1
    }

}
