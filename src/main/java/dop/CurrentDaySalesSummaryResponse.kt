/*
 * Click listener bound to one SalesDate. Every click, whatever the view, is forwarded to
 * SalesDate.handleClick. The nested Item only carries a step number.
 */
package dop

import android.view.View

internal class CurrentDaySalesSummaryResponse(salesDate: SalesDate) : View.OnClickListener {
    @JvmField
    val salesDate: SalesDate
    class Item(currentStep: Int) {
        @JvmField
        val currentStep: Int
        init {
            this.currentStep = currentStep
        }
    }

    init {
        this.salesDate = salesDate
    }
    override fun onClick(view: View?) {
        SalesDate.handleClick(salesDate)
    }
}
