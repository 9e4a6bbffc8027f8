/*
 * Provides a hand-written view binding for the receipt row, a sale click callback and an abstract
 * pair of list comparisons. inflate always goes through bind, so the description view is looked up
 * in one place.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

// The receipt rows' binding, click listener and diff ([ReceiptBinder], [StatusDiffCallback]).

/** The receipt row's layout (R.layout.receipt_item): its description text. */
class ReceiptItemBinding private constructor(private val rootView: View, val descriptionView: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ReceiptItemBinding =
            bind(inflater.inflate(R.layout.receipt_item, parent, attach))

        @JvmStatic
        fun bind(view: View): ReceiptItemBinding = ReceiptItemBinding(view, view.requireViewById<TextView>(R.id.descriptionView))
    }
}

/** What a click on a sale's receipt row goes to. */
fun interface SaleClickListener {
    fun onSaleClick(sale: PointOfSale)
}

/** Comparisons of a list's items: whether two are the same item, and whether they show the same. */
object ListDiff {
    abstract class ItemComparator<T> {
        abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

        abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    }
}
