/*
 * Binds a no-payment receivable entry to a list row: the holder supplies the root view and three
 * child views, and bind copies the entry's content description, date and message into them.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.view.View

class getDaily(private val holder: setAccessibilityDelegateCompat) :
    RecyclerView.ViewHolder(holder.onNavigationEvent() as View) {
    fun bind(item: br.com.nornetro.entity.receivables.NoPaymentItem) {
        // Both updates stay in 0..127: from the starting values, 1 + 63 sets accessIndex to 64,
        // then 64 + 65 = 129 wraps accessCounter back to 1.
        var step = accessCounter + 63
        accessIndex = step % 128

        holder.extraCallback.apply {
            contentDescription = item.contentDescription
        }

        holder.ICustomTabsCallback.apply {
            text = item.date
        }

        holder.extraCallbackWithResult.apply {
            text = item.message
        }

        step = accessIndex + 65
        accessCounter = step % 128
    }

    companion object {
        // Control-flow counters
        private var accessIndex: Int = 0
        private var accessCounter: Int = 1
    }
}
