/*
 * Binds one IdSubCategory into a list item view through a HelpSubCategoryBinding built once per
 * holder. Content description and icon background go through observe on this holder, while colors,
 * resources and texts are set directly on each bind call. Clicks go to ReducedTitle callbacks
 * carrying the same category.
 */
package dop

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer

class HelpSubCategory(containerView: View) : RequestMachineReceiptDetail(containerView), LayoutContainer {
    override val containerView: View
        get() {
            return this.itemRootView
        }
    private val itemRootView: View = containerView
    private val binding: HelpSubCategoryBinding

    init {
        // Reads containerView, which returns itemRootView; this works only because itemRootView's
        // initializer comes before this init block, so moving the init block above it would read
        // an unset field.
        binding = HelpSubCategoryBinding.bind(this.containerView)
    }

    // Fills the item views from the sub-category and forwards clicks to the listener.
    fun bind(category: IdSubCategory, title: ReducedTitle) {
        val buttonMessage: TextView = this.binding.buttonMessage
        val iconImage: LinearLayout = this.binding.iconImage
        val imageBackground: LabelView = this.binding.imageBackground
        val forwardIcon: View = this.binding.forwardIcon
        val reachingAllPairsTest: LifecycleHost = this
        reachingAllPairsTest.observe(category.contentDescription(), buttonMessage::setContentDescription)
        reachingAllPairsTest.observe(category.iconBackgroundColor()) {
            // The observed value is cast to Number, so a non-numeric value throws here.
            iconImage.setBackgroundColor((it as Number).toInt())
        }
        // One accent color fills both accent strips and, below, the title text color.
        this.binding.accentStart.setBackgroundColor(category.accentColor())
        this.binding.accentEnd.setBackgroundColor(category.accentColor())
        imageBackground.setBackgroundResource(category.backgroundResource())
        forwardIcon.setBackgroundColor(category.forwardIconColor())
        imageBackground.setText(category.labelText())
        buttonMessage.text = category.titleText()
        buttonMessage.setTextColor(category.accentColor())
        // Title and forward icon share one callback, while the action button and the icon each
        // call their own.
        buttonMessage.setOnClick { title.onSubCategoryClick(category) }
        forwardIcon.setOnClick { title.onSubCategoryClick(category) }
        this.binding.actionButton.setOnClick {
            title.onActionClick(category)
        }
        iconImage.setOnClick {
            title.onIconClick(category)
        }
    }

}
