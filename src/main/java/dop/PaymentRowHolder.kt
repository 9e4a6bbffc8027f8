/*
 * Inflates payment_row without attaching it and binds five children by id. Each lookup is forced
 * non-null, so a missing child throws NullPointerException during inflate rather than later.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/** View binding of layout payment_row. */
class PaymentRowHolder private constructor(
    private val rootView: View,
    val emptyView: LinearLayout,
    val titleView: TextView,
    val subtitleView: TextView,
    val footerView: TextView,
    val contentView: LinearLayout
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Returns the same view as getRoot, under a second name.
     */
    fun root(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null): PaymentRowHolder {
            // attachToRoot is false, so parent only supplies layout parameters; with the default
            // null parent, none are applied.
            val root = inflater.inflate(R.layout.payment_row, parent, false)
            return PaymentRowHolder(
                root,
            ViewFinder.findChildViewById(root, R.id.emptyView)!!,
            ViewFinder.findChildViewById(root, R.id.titleView)!!,
            ViewFinder.findChildViewById(root, R.id.subtitleView)!!,
            ViewFinder.findChildViewById(root, R.id.footerView)!!,
            ViewFinder.findChildViewById(root, R.id.contentView)!!
            )
        }
    }
}
