/*
 * Inflates bank_domicile_item without attaching it and binds its single icon view.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/** View binding of layout bank_domicile_item. */
class BankDomicileItemBinding private constructor(
    private val rootView: View,
    val bankIcon: ImageView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null): BankDomicileItemBinding {
            // With attachToRoot false, parent only supplies layout params; with the default null
            // parent, the root's layout attributes are not applied.
            val root = inflater.inflate(R.layout.bank_domicile_item, parent, false)
            // The !! makes a missing bankIcon throw a NullPointerException at inflate time.
            return BankDomicileItemBinding(
                root,
            ViewFinder.findChildViewById(root, R.id.bankIcon)!!
            )
        }
    }
}
