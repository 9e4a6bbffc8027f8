/*
 * Holds a product row's label and its view binding. `bind` looks up `textView` under the given
 * root and asserts it with `!!`. A layout without that id therefore throws `NullPointerException`
 * during binding, not later when the text is set.
 */
package dop

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A product of the sales lists, as its row ([SalesResponse]) shows it: its label. */
class ProductItem(private val text: CharSequence) {
    fun label(): CharSequence = text
}

/** View binding of the product row (`sales_product_item`): its text. */
class SalesResponseBinding private constructor(private val rootView: View, val textView: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = SalesResponseBinding(view, view.findViewById(R.id.textView)!!)
    }
}
