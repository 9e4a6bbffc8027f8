/*
 * Inflates the point-of-sale dialog layout without attaching it to a parent. It looks up the close
 * and confirm buttons once and keeps them as fields.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/** View binding of layout dialog_point_of_sale. */
class DialogPointOfSaleBinding private constructor(
    private val rootView: View,
    val closeButton: Button,
    val confirmButton: Button
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null): DialogPointOfSaleBinding {
            // attachToRoot is false, so parent only supplies layout params and the caller adds the
            // root itself. The !! throws at once if either button id is missing.
            val root = inflater.inflate(R.layout.dialog_point_of_sale, parent, false)
            return DialogPointOfSaleBinding(
                root,
            ViewFinder.findChildViewById(root, R.id.closeButton)!!,
            ViewFinder.findChildViewById(root, R.id.confirmButton)!!
            )
        }
    }
}
