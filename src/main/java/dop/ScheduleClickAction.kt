/*
 * Handles clicks on a schedule view by telling a ScheduleSelectionListener that the selection
 * changed. Whether true or false is sent depends on the parity of shared counters, not on the
 * view.
 */
package dop

import android.view.View

internal class ScheduleClickAction(private val listener: ScheduleSelectionListener) : (View) -> Unit {
    companion object {
        private var flowState: Int = 1
        private var flowStep: Int = 0
    }

    private fun notifySelection(view: View) {
        val counter = flowStep + 43
        flowState = counter % 128
        // On the first click, invoke sets flowStep to 88, so counter is 131, which is odd, and
        // true is sent.
        if (counter % 2 == 0) {
            listener.onSelectionChanged(false)
        } else {
            listener.onSelectionChanged(true)
        }
        val next = flowState + 31
        flowStep = next % 128
    }

    override fun invoke(view: View) {
        val counter = flowState + 87
        flowStep = counter % 128
        notifySelection(view)
        if (counter % 2 != 0) {
            // Counter-driven branch; dereferences null when taken
            (null as Array<Any>?)!!.size
        }
        val next = flowStep + 13
        flowState = next % 128
    }
}
