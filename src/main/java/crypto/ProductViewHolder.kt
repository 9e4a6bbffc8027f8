/*
 * Binds a deep link item by starting the image drawable's animation, setting the content view's
 * description, and animating that view with duration 200L.
 */
package crypto

import android.view.View

class ProductViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bind(deepLinkItem: DeepLinkItem) {
        val views = ProductItemBinding.find(itemView)
        val drawable = views.image.drawable
        drawable.animateDrawable()
        views.contentView().contentDescription = deepLinkItem.description()
        views.contentView().animateWithDuration(200L)
    }

    companion object
}
