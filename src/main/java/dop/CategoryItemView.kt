/*
 * A FrameLayout that inflates a category row with an icon text view and a label text view, then
 * styles them. Optional XML attributes are read once at construction and passed through the same
 * public setters that callers use at runtime. Any later setter call overwrites those values. Click
 * handling goes to the binding's clickTarget, not to the frame itself.
 */
package dop

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import compute.R

class CategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: CategoryItemBinding
    private var clickListener: OnClickListener? = null

    init {
        // Inflated and attached first because every setter below reads binding, so this must come
        // before the attrs block.
        binding = CategoryItemBinding.inflate(LayoutInflater.from(context), this, true)

        // When the view is built in code without attrs, no setters run and the views keep their
        // layout defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.CategoryItemView, 0, 0
            )

            // Initialize properties from XML attributes
            val iconText = typedArray.getString(1) ?: ""
            // A missing string falls back to empty, so a view declared without text clears any
            // text the layout set.
            val labelText = typedArray.getString(0) ?: ""
            val textColor = typedArray.getColor(
                4,
                ContextCompat.getColor(context, 2131099706)
            )
            val isBold = typedArray.getBoolean(5, false)
            // Falls back to transparent, so setIconBackground always receives a resource id from
            // this path.
            val iconBackground = typedArray.getResourceId(
                2,
                android.R.color.transparent
            )
            val iconColor = typedArray.getColor(
                3,
                ContextCompat.getColor(context, 2131100334)
            )

            // Apply the attributes
            setIcon(iconText)
            setLabel(labelText)
            setTextColor(textColor)
            setTextBold(isBold)
            setIconBackground(iconBackground)
            setIconColor(iconColor)

            // Recycled only after all reads, because the TypedArray must not be used once
            // returned.
            typedArray.recycle()
        }
    }

    // Methods to modify the category at runtime
    fun setIcon(text: String) {
        binding.iconView.text = text
    }

    fun setLabel(text: String) {
        binding.labelView.text = text
    }

    fun setTextColor(color: Int) {
        binding.labelView.setTextColor(color)
    }

    // Alias of setLabel
    fun setCategoryLabel(text: String) {
        setLabel(text)
    }

    private fun setTextBold(isBold: Boolean) {
        // Builds from the current typeface so the family is kept and only the style changes; false
        // resets an earlier bold to normal.
        binding.labelView.typeface = Typeface.create(
            binding.labelView.typeface,
            if (isBold) Typeface.BOLD else Typeface.NORMAL
        )
    }

    fun setIconBackground(backgroundResId: Int) {
        binding.iconView.background = ContextCompat.getDrawable(context, backgroundResId)
    }

    fun setIconColor(color: Int) {
        binding.iconView.setTextColor(color)
    }

    fun setClickListener(listener: OnClickListener?) {
        // A non-null listener is forwarded through ClickBinder on clickTarget, while null skips
        // binding and only turns off clickability on that target.
        listener?.let {
            ClickBinder.bind(binding.clickTarget) { view ->
                it.onClick(view)
            }
        }
        clickListener = listener
        if (listener == null) {
            binding.clickTarget.isClickable = false
        }
    }
}
