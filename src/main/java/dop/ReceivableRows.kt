package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.entity.receivables.NoPaymentItem

// The received payments list ([PaymentCursorResponse]) names its rows and their bindings by these
// names: a day's row and the total row are crypto's ReceivedItemHolder and ReceivedItemViewHolder on
// the received_item layout; the other rows are one label and one detail on the receivable_row layout.

typealias ReceivableViewHolder = crypto.ItemList.ItemHolder
typealias ReceivableAdapter<VH> = RecyclerView.Adapter<VH>
typealias MonthlyLayout = crypto.ReceivedItemBinding
typealias AccountNumberLayout = crypto.ReceivedItemBinding
typealias MonthlyHolder = crypto.ReceivedItemHolder
typealias AccountNumberHolder = crypto.ReceivedItemViewHolder
typealias PaymentsProvider = crypto.ReceivedItemListener
typealias DailyContentLayout = ReceivableRowBinding
typealias DailyContentItem = ReceivableRowBinding
typealias DailyLayout = ReceivableRowBinding
typealias PvNameLayout = ReceivableRowBinding
typealias AgencyLayout = ReceivableRowBinding
typealias ReceivableGroupItem = ReceivableRowBinding
typealias ReceivablesCountItem = ReceivableRowBinding

/** View binding of layout receivable_row: a label and a detail. */
class ReceivableRowBinding private constructor(
    private val rootView: View,
    val label: TextView,
    val detail: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    fun rootView(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ReceivableRowBinding {
            val root = inflater.inflate(R.layout.receivable_row, parent, false)
            return ReceivableRowBinding(root, ViewFinder.find(root, R.id.rowLabel), ViewFinder.find(root, R.id.rowDetail))
        }
    }
}

/** A run of days without payment: its dates and message, read out as its description. */
class DailyHolder(private val binding: DailyLayout) : ReceivableViewHolder(binding.root) {
    fun bind(item: NoPaymentItem) {
        binding.label.text = item.date
        binding.detail.text = item.message
        binding.root.contentDescription = item.contentDescription
    }
}

/** The row that offers to load the establishment's payments again; it holds no data of its own. */
class PvNameHolder(private val binding: PvNameLayout, private val payments: PaymentsProvider) :
    ReceivableViewHolder(binding.root) {
    /** The row shows its layout's text only, so a refresh has nothing to set. */
    fun refresh() = Unit
}

/** The row of the account's agency; it holds no data of its own. */
class AgencyHolder(private val binding: AgencyLayout) : ReceivableViewHolder(binding.root) {
    /** The row shows its layout's text only, so binding has nothing to set. */
    fun bind() = Unit
}
