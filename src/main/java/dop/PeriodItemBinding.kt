/*
 * Binds layout period_item to its period text and its container.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/** View binding of layout period_item. */
class PeriodItemBinding private constructor(
    private val rootView: View,
    val periodText: TextView,
    val periodContainer: LinearLayout
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null): PeriodItemBinding {
            // The root is never attached here, so the caller adds it. With the default null
            // parent, the root's layout attributes have no parent to resolve against.
            val root = inflater.inflate(R.layout.period_item, parent, false)
            return PeriodItemBinding(
                root,
            ViewFinder.findChildViewById(root, R.id.periodText)!!,
            ViewFinder.findChildViewById(root, R.id.periodContainer)!!
            )
        }
    }
}
