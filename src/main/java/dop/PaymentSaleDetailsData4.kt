/*
 * Click handler that, when invoked with a view, posts the owner's actionButtonEvent to the default
 * EventBus, updating companion counters shared by all instances before and after the post.
 */
package dop

import android.view.View
import org.greenrobot.eventbus.EventBus

internal class PaymentSaleDetailsData4(private val owner: PaymentSaleDetailsData) :
    Function1<View, Unit> {

    companion object {
        private var counter = 1
        private var seed = 0
    }

    override fun invoke(view: View) {
        val i = seed + 89
        counter = i % 128
        dispatch(view)
        val i2 = seed + 123
        counter = i2 % 128
    }

    private fun dispatch(view: View) {
        counter = (seed + 95) % 128
        EventBus.getDefault().post(owner.actionButtonEvent)
        // With seed left at 0, i is 117 here, so the even-sum branch below is not taken.
        val i = seed + 117
        counter = i % 128
        // Throws when the counter sum is even
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
