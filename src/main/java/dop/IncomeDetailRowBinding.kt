/*
 * Inflates or binds one income detail row and finds its three TextViews by id, failing at the
 * first one missing.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of layout income_detail_row: one bank's income and withheld tax (DirfIncomeDetailsAdapter). */
class IncomeDetailRowBinding private constructor(
    private val rootView: View,
    val bankView: TextView,
    val incomeView: TextView,
    val withheldView: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): IncomeDetailRowBinding =
            bind(inflater.inflate(R.layout.income_detail_row, parent, false))

        @JvmStatic
        fun bind(rootView: View): IncomeDetailRowBinding = IncomeDetailRowBinding(
            rootView,
            find(rootView, R.id.bankView),
            find(rootView, R.id.incomeView),
            find(rootView, R.id.withheldView),
        )

        /**
         * A null from ViewFinder.find becomes a NullPointerException whose message is the missing
         * id's resource name.
         */
        private fun <T : View> find(rootView: View, id: Int): T =
            ViewFinder.find(rootView, id) ?: throw NullPointerException(rootView.resources.getResourceName(id))
    }
}
