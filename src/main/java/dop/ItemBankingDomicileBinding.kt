/*
 * A view binding for the domicile row. bind looks up the row's three text views by id once and
 * keeps them.
 */
package dop

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of layout item_banking_domicile; its root is the domicile row (layoutDomicile). */
class ItemBankingDomicileBinding private constructor(
    private val rootView: View,
    val layoutDomicile: View,
    val textBankName: TextView,
    val textAgency: TextView,
    val textAccountNumber: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): ItemBankingDomicileBinding = ItemBankingDomicileBinding(
            rootView,
            rootView,
            find(rootView, R.id.textBankName),
            find(rootView, R.id.textAgency),
            find(rootView, R.id.textAccountNumber),
        )

        /**
         * A missing view throws NullPointerException carrying the id's resource name, so a layout
         * lacking an id fails inside bind and not on later use.
         */
        private fun <T : View> find(rootView: View, id: Int): T =
            ViewFinder.find(rootView, id) ?: throw NullPointerException(rootView.resources.getResourceName(id))
    }
}
