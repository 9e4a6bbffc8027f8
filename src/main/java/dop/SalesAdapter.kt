/*
 * Shows a list of Sales in a RecyclerView. The adapter copies the given list, inflates each row
 * through getReceiptTypes and binds each Sales to two text views of a SalesViewHolder. Both views
 * pass their Sales to onSalesSelected and then dismiss sheet, and the last row hides its
 * onMessageChannelReady view.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.extensions.LayoutContainer

class SalesAdapter(
    list: List<Sales>,
    private val onSalesSelected: (item: Sales) -> Unit,
    private val sheet: PlaybackStateCompatApi22
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A private copy filled once in init, so later changes to the caller's list are not seen here.
     */
    private val salesList = mutableListOf<Sales>()

    init {
        salesList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createViewHolder(parent)

    /**
     * The cast holds because createViewHolder returns only SalesViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as SalesViewHolder, position)

    override fun getItemCount() = salesList.size

    private fun bindViewHolder(holder: SalesViewHolder, position: Int) {
        // A position outside the list binds nothing and leaves the holder unchanged.
        salesList.getOrNull(position)?.let {
            holder.bind(salesList[position], onSalesSelected, sheet)
            // With 3 items only position 2 gets true.
            holder.setLastItem(position == salesList.size - 1)
        }
    }

    private fun createViewHolder(parent: ViewGroup): SalesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val views = getReceiptTypes.extraCallbackWithResult(inflater, parent) as getReceiptTypes
        return SalesViewHolder(views.extraCallback(), views)
    }

    class SalesViewHolder(
        override val containerView: View,
        private val views: getReceiptTypes
    ) : RequestMachineReceiptDetail(containerView), LayoutContainer {

        fun bind(
            sales: Sales,
            function: (item: Sales) -> Unit,
            api: PlaybackStateCompatApi22
        ) {
            views.extraCallbackWithResult.apply {
                text = sales.extraCallbackWithResult()
                // Both views register the same block: report this Sales to the callback first,
                // then dismiss the passed api.
                ShareReceivablesOptInStatus.onMessageChannelReady(this) {
                    function(sales)
                    api.dismiss()
                }
            }
            views.ICustomTabsCallback.apply {
                text = sales.ICustomTabsCallback()
                ShareReceivablesOptInStatus.onMessageChannelReady(this) {
                    function(sales)
                    api.dismiss()
                }
            }
        }

        fun setLastItem(lastItem: Boolean) {
            // INVISIBLE, unlike GONE, keeps the view's space in the layout.
            views.onMessageChannelReady.visibility = if (lastItem) View.INVISIBLE else View.VISIBLE
        }
    }

    companion object
}
