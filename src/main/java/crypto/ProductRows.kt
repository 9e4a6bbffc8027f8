/*
 * Row types for a RecyclerView list: BaseViewHolder has an empty bind hook that subclasses
 * override, ProductItemBinding finds a product row's image and content views, and two extensions
 * call dop's drawable animation and fade a view to full opacity. The fade sets only the target
 * alpha, so a view already at alpha 1 shows no change.
 */
package crypto

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** A list row; the deep-link list's rows ([ProductViewHolder]) bind their entry. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(deepLinkItem: DeepLinkItem) {}
}

typealias DeepLinkItem = dop.DeepLinkItem

/** The views of a product row (`product_item`). */
class ProductItemBinding private constructor(private val root: View) {
    /**
     * requireViewById throws IllegalArgumentException when the id is absent, so find fails at once
     * for a view without product_image.
     */
    @JvmField val image: ImageView = root.requireViewById(R.id.product_image)

    /**
     * Looked up again on every call, not kept like image.
     */
    fun contentView(): View = root.requireViewById(R.id.product_content)

    companion object {
        @JvmStatic
        fun find(view: View) = ProductItemBinding(view)
    }
}

/** Starts an icon's animation ([dop.DrawableUtils.animate]). */
fun Drawable.animateDrawable() = dop.DrawableUtils.animate(this)

/** Fades a view in over the given time. */
fun View.animateWithDuration(duration: Long) = animate().alpha(1f).setDuration(duration).start()
