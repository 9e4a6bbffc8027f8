/*
 * Maps the names used by the received-payments and future-receivables lists onto a few real types,
 * and supplies the shared row binding plus the holders that fill it. Most layout aliases point at
 * ReceivableRowBinding, so each such row is one label and one detail from receivable_row, and
 * holders differ only in what they write there. Holders that bind nothing keep the layout's own
 * texts.
 */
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
/**
 * Two names for the same binding class; either can be passed where the other is declared.
 */
typealias MonthlyLayout = crypto.ReceivedItemBinding
typealias AccountNumberLayout = crypto.ReceivedItemBinding
typealias MonthlyHolder = crypto.ReceivedItemHolder
typealias AccountNumberHolder = crypto.ReceivedItemViewHolder
typealias PaymentsProvider = crypto.ReceivedItemListener
/**
 * Seven aliases of one class: a change to ReceivableRowBinding changes all these rows, and the
 * compiler accepts a DailyLayout wherever an AgencyLayout is asked for.
 */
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

    /**
     * Returns the same view as getRoot.
     */
    fun rootView(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ReceivableRowBinding {
            // With attach false the parent only supplies layout params and is not changed; the
            // RecyclerView adds the row when it shows the holder.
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
        // Gives accessibility services the item's own description for the row.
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

// The future receivables list ([ReceivablesAdapter]) names its rows and their bindings by these
// names: each row is a label and a detail on the receivable_row layout; its empty row is the run
// of days without payment above.

typealias ReceivableItemBinding = ReceivableRowBinding
typealias ReceivableCardBinding = ReceivableRowBinding
typealias ReceivableFooterBinding = ReceivableRowBinding
typealias ReceivableSummaryBinding = ReceivableRowBinding
typealias ReceivableDetailBinding = ReceivableRowBinding
typealias ReceivableEmptyBinding = ReceivableRowBinding
/**
 * The empty row reuses DailyHolder, so it is bound with a NoPaymentItem like the day rows.
 */
typealias ReceivableEmptyViewHolder = DailyHolder

/** Hears a click on a receivable of the list. */
fun interface ReceivableListener {
    fun onReceivableClick(item: ItemModel)
}

/** The screen that holds the future receivables list; the summary row keeps only a weak reference to it. */
interface ReceivableHost

/** A receivable: its description; a click goes to the list's listener. */
class ReceivableItemViewHolder(private val binding: ReceivableItemBinding, private val listener: ReceivableListener) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemModel) {
        // Only the label is written; this holder never sets detail, so it keeps the layout's text.
        binding.label.text = item.description
        // Each bind replaces the previous listener, so a recycled row reports the item it last
        // showed, not one it held before.
        binding.root.setOnClickListener { listener.onReceivableClick(item) }
    }
}

/** The summary of the receivables: its description. */
class ReceivableSummaryViewHolder(
    private val binding: ReceivableSummaryBinding,
    private val host: java.lang.ref.WeakReference<ReceivableHost>
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemModel) {
        // Sets only the label; the detail keeps the layout's text.
        binding.label.text = item.description
    }
}

/** The detail row, shown empty. */
class ReceivableDetailViewHolder(private val binding: ReceivableDetailBinding, private val listener: ReceivableListener) :
    RecyclerView.ViewHolder(binding.root) {
    fun clear() {
        // TextView shows null as empty, so both lines end up blank.
        binding.label.text = null
        binding.detail.text = null
    }
}

/** The card and the footer rows show their layout only. */
class ReceivableCardViewHolder(binding: ReceivableCardBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Shows its layout as inflated; there is no bind step.
 */
class ReceivableFooterViewHolder(binding: ReceivableFooterBinding) : RecyclerView.ViewHolder(binding.root)
