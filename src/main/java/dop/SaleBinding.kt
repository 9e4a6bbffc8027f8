/*
 * Binds a row whose root is itself an ImageView: bind casts the given view, throwing
 * ClassCastException otherwise, and getRoot returns it.
 */
package dop

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** View binding of layout item_sale: the row is one image, animated while the sale loads (SaleViewHolder). */
class SaleBinding private constructor(private val rootView: ImageView) : ViewBinding {

    override fun getRoot(): ImageView = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): SaleBinding = SaleBinding(rootView as ImageView)
    }
}
