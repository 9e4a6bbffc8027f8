/*
 * Fills a recycled row's views from one ReceivedItem and sends row taps to the listener. When the
 * item asks for a tooltip, bind also passes the row view to onItemClick.
 */
package crypto

import android.view.View
import br.com.nornetro.entity.receivables.ReceivedItem

class ReceivedItemHolder(
        private val views: ReceivedItemBinding,
        private val listener: ReceivedItemListener,
        private val onItemClick: (ReceivedItem, View) -> Unit
) : ItemList.ItemHolder(views.root as View) {

    fun bind(item: ReceivedItem) {
        views.root.contentDescription = item.contentDescription
        (views.root as View).setOnClickAction {
            listener.onItemSelected(item)
        }

        // The color bar is only shown for items with a charge or a block.
        views.colorBar.visibility = if (item.hasCharge || item.hasBlock) View.VISIBLE else View.GONE
        views.colorBar.setBackgroundColor(item.barColor)
        views.dayText.text = item.day
        views.monthText.text = item.month
        views.paymentValueText.text = item.paymentValue
        views.paymentQuantityLabelText.text = item.paymentQuantityLabel
        views.paymentQuantityText.text = item.paymentQuantity

        // This runs during bind, not on a tap, so every rebind of an item whose showTooltip is
        // true calls onItemClick again.
        if(item.showTooltip) {
            onItemClick(item,views.root as View)
        }
    }
}
