/*
 * Hand-written view binding for a received-payment row: inflate inflates received_item without
 * attaching it to the parent, and bind looks up the seven child views by id once and keeps them as
 * fields. Any missing view makes bind throw NullPointerException naming that id's resource, so a
 * layout change shows up at bind time rather than at first use.
 */
package crypto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R
import dop.ViewFinder

/** View binding of layout received_item: a day of received payments ([ReceivedItemHolder], [ReceivedItemViewHolder]). */
class ReceivedItemBinding private constructor(
    private val rootView: View,
    val colorBar: View,
    val dayText: TextView,
    val monthText: TextView,
    val dateText: TextView,
    val paymentValueText: TextView,
    val paymentQuantityLabelText: TextView,
    val paymentQuantityText: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ReceivedItemBinding =
            bind(inflater.inflate(R.layout.received_item, parent, false))

        @JvmStatic
        fun bind(rootView: View): ReceivedItemBinding = ReceivedItemBinding(
            rootView,
            find(rootView, R.id.colorBar),
            find(rootView, R.id.dayText),
            find(rootView, R.id.monthText),
            find(rootView, R.id.dateText),
            find(rootView, R.id.paymentValueText),
            find(rootView, R.id.paymentQuantityLabelText),
            find(rootView, R.id.paymentQuantityText)
        )

        private fun <T : View> find(rootView: View, id: Int): T =
            ViewFinder.find(rootView, id) ?: throw NullPointerException(rootView.resources.getResourceName(id))
    }
}

/** Told which day of received payments was chosen. */
fun interface ReceivedItemListener {
    fun onItemSelected(item: br.com.nornetro.entity.receivables.ReceivedItem)
}
