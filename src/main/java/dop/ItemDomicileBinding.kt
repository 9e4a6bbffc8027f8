/*
 * A view binding for a row that holds one RadioButton. inflate only delegates to bind, and bind is
 * the one place where the lookup happens.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.viewbinding.ViewBinding

/** View binding of layout item_domicile, a list row (inflated against its parent, not attached). */
class ItemDomicileBinding private constructor(
    private val rootView: View,
    val domicileItem: RadioButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemDomicileBinding =
            bind(inflater.inflate(R.layout.item_domicile, parent, false))

        /**
         * Throws NullPointerException with the id's resource name when the layout lacks
         * domicileItem.
         */
        @JvmStatic
        fun bind(rootView: View): ItemDomicileBinding = ItemDomicileBinding(
            rootView,
            ViewFinder.find(rootView, R.id.domicileItem)
                ?: throw NullPointerException(rootView.resources.getResourceName(R.id.domicileItem)),
        )
    }
}
