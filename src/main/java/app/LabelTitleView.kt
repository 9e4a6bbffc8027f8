/*
 * Shows a label and a title inside one compound view that hides itself while both texts are empty.
 * Texts come from setLabel and setTitle or from XML attributes read once at construction. Each
 * setter stores the text, writes it to its view and reruns updateViews, which sets the root's
 * visibility and lets TextViewHelper adjust each child.
 */
package app

import dop.LabelView
import dop.TextViewHelper
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class LabelTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayout(context, attrs, defStyleAttr) {

    private val holder = LabelTitleViewBinding.inflate(LayoutInflater.from(context), this)
    private val labelView: LabelView get() = holder.label
    private val titleView: LabelView get() = holder.title

    private var labelText: String = BaseLayout.defaultText()
    private var titleText: String = BaseLayout.defaultText()

    private fun currentHolder(): LabelTitleViewBinding = holder

    fun setLabel(value: String) {
        labelText = value
        labelView.text = value
        updateViews()
    }

    fun setTitle(value: String) {
        titleText = value
        titleView.text = value
        updateViews()
    }

    /**
     * Runs after the property initializers above, so the binding exists before attributes are
     * applied.
     */
    init {
        readAttributes(attrs)
        updateViews()
    }

    override fun updateViews() {
        // The whole view is only visible while it has a label or a title.
        val hasText = labelText.isNotEmpty() || titleText.isNotEmpty()
        ViewHelper.setVisible(currentHolder().root, hasText)
        TextViewHelper.updateVisibility(labelView)
        TextViewHelper.updateVisibility(titleView)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            getContext().obtainStyledAttributes(
                attrs,
                R.styleable.LabelTitleView,
                0,
                0
            ).run {
                // Absent attributes return null and keep the default texts.
                getString(0)?.let { setLabel(it) }
                getString(1)?.let { setTitle(it) }
                // Recycling must follow both reads, since the TypedArray cannot be used
                // afterwards.
                recycle()
            }
        }
    }
}
