/*
 * Binds a payment row's views in one pass: three text lines, two alternative groups with their
 * value texts, and a description view. Callers get the root back through either getRoot or
 * itemView.
 */
package dop

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout banking_domicile_row ([PaymentDailyResponse]): the payment type, icon and
 * value lines, and either the transferee group (name, document) or the group shown without one.
 */
class BankingDomicileItemBinding private constructor(
    private val rootView: View,
    val line1View: TextView,
    val line2View: TextView,
    val line3View: TextView,
    val firstGroup: View,
    val secondGroup: View,
    val firstValue: TextView,
    val secondValue: TextView,
    val descriptionView: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Returns the same view as getRoot under another name.
     */
    fun itemView(): View = rootView

    companion object {
        /**
         * Looks up all eight views once, and each !! makes a missing id throw a
         * NullPointerException at bind, before any text is set.
         */
        @JvmStatic
        fun bind(view: View) = BankingDomicileItemBinding(
            view,
            view.findViewById<TextView>(R.id.line1View)!!, view.findViewById<TextView>(R.id.line2View)!!,
            view.findViewById<TextView>(R.id.line3View)!!,
            view.findViewById<View>(R.id.firstGroup)!!, view.findViewById<View>(R.id.secondGroup)!!,
            view.findViewById<TextView>(R.id.firstValue)!!, view.findViewById<TextView>(R.id.secondValue)!!,
            view.findViewById<View>(R.id.descriptionView)!!
        )
    }
}
