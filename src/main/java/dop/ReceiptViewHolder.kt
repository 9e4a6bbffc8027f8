/*
 * Fills one list row from a ReceiptItem: title, subtitle, amount with its spoken description, and
 * the status view's visibility. When the item has actions, bind attaches click handlers that pass
 * the receipt to the ReceiptActionListener. It always clears the handlers first, so a reused row
 * never keeps callbacks from an earlier item.
 */
package dop

import android.view.View
import android.view.ViewGroup
import br.com.nornetro.entity.api.response.ServiceReceiptResponse

class ReceiptViewHolder(
    viewGroup: ViewGroup,
    private val actionListener: ReceiptActionListener
) : ViewHolderBase<ReceiptItem>(viewGroup, 2131558986) {

    /**
     * Looked up once per holder and reused on every bind call.
     */
    private val viewHolder = ReceiptViews.bind(getView())

    /**
     * Tells the view holder to bind itself to the specified model.
     *
     * @param model the model to bind
     */
    override fun bind(model: ReceiptItem) {
        viewHolder.titleView.text = model.title()
        viewHolder.subtitleView.text = model.subtitle()
        viewHolder.amountView.text = model.amount()
        viewHolder.amountView.contentDescription = model.amountDescription()
        // INVISIBLE still keeps the status view's space, so the row layout does not shift.
        viewHolder.statusView.visibility = if (model.isStatusHidden()) View.INVISIBLE else View.VISIBLE

        val shouldShowModal = model.hasActions()
        viewHolder.secondaryButton.setVisible(shouldShowModal)
        // Swiping is enabled only for items with actions whose action sits on the primary button.
        viewHolder.swipeLayout.setSwipeEnabled(shouldShowModal && !model.useLeftButton())

        viewHolder.actionContainer.setOnClickListener(null)
        viewHolder.primaryButton.setOnClickListener(null)
        viewHolder.secondaryButton.setOnClickListener(null)
        if (shouldShowModal) {
            bindActions(model.receipt(), model.useLeftButton())
        }
    }

    // Row click opens the receipt; the chosen button closes the swipe menu and triggers the action.
    private fun bindActions(
        receipt: ServiceReceiptResponse,
        useLeftButton: Boolean
    ) {
        viewHolder.actionContainer.setOnClick {
            listener.onReceiptClick(receipt)
        }
        (if (useLeftButton) viewHolder.secondaryButton
        else viewHolder.primaryButton).setOnClick {
            // The swipe menu is closed before the listener is notified.
            with(views.swipeLayout) {
                if (isExpanded()) {
                    collapse()
                }
            }
            listener.onReceiptAction(receipt)
        }
    }

    val listener
        get() = actionListener

    val views
        get() = viewHolder
}
