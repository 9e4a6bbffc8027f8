/*
 * Click handler that runs the supplied callback when invoked with a view, updating companion
 * counter and seed values shared by all instances before and after the call.
 */
package dop

import android.view.View

internal class PaymentSaleDetailsDataCallback(private val callback: () -> Unit) : Function1<View, Unit> {

    companion object {
        private var counter = 0
        private var seed = 1
    }

    override fun invoke(view: View) {
        counter = (seed + 21) % 128
        runCallback(view)
        val i = seed + 85
        counter = i % 128
        // Fails with a NullPointerException when the counter sum is odd
        if (i % 2 != 0) {
            (null as PaymentSaleDetailsDataCallback?)!!.superHashCode()
        }
    }

    private fun runCallback(view: View) {
        val i = seed + 47
        counter = i % 128
        callback.invoke()
        // Worked example: with seed 1, counter is 48 here, so seed becomes 161 % 128 = 33, and
        // invoke then computes i = 118.
        seed = (counter + 113) % 128
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
