/*
 * Wraps a RecyclerView row view and binds a CompleteHelper to it once, at construction. The getter
 * only steps the companion counters before returning that stored helper.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

import android.view.View

class OptimizationLevelHolder(root: View) : RecyclerView.ViewHolder(root) {

    val complete: CompleteHelper = CompleteHelper.bind(root)
        get() {
            flowIndex = (flowCounter + 41) % 128
            val value = field
            flowIndex = (flowCounter + 37) % 128
            return value
        }

    companion object {
        private var flowCounter = 0

        private var flowIndex = 1
    }
}
