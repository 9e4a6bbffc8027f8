/*
 * Binds one ScheduleItem to its row. It shows the active or the inactive view to match isActive,
 * sets the row's content description, and attaches a ScheduleClickAction that forwards clicks on
 * the active view to the given listener.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

class ScheduleViewHolder(private val binding: ScheduleItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private var flowStep: Int = 0
        private var flowState: Int = 1
    }

    fun bind(intent: ScheduleItem, presenter: ScheduleSelectionListener) {
        // Both views are set on every bind, so a recycled row never keeps the previous item's
        // visibility.
        ShareReceivablesOptInStatus.setVisible(binding.activeView, intent.isActive())
        ShareReceivablesOptInStatus.setVisible(binding.inactiveView, !intent.isActive())
        binding.root.contentDescription = intent.getDescription()
        ShareReceivablesOptInStatus.setOnClick(binding.activeView, ScheduleClickAction(presenter))
        val counter = flowStep + 15
        flowState = counter % 128
        if (counter % 2 != 0) {
            return
        }
        // Counter-driven branch; dereferences null when taken
        (null as Array<Any>?)!!.size
    }
}
