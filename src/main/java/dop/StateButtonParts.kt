/*
 * Provides the parts of a stateful button: an image view that records whether it shows a bitmap or
 * stands for a text, a progress bar that fades in and out, a text-appearance helper for labels,
 * and a wrapper over an accessibility node. Both views take their tint from the iconColor
 * attribute of a style resource, and a style of 0 leaves them untouched.
 */
package dop

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import android.widget.ProgressBar

/** A button's picture: a photo, or a text in its place; its style gives its tint. */
class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    enum class Kind { PHOTO, TEXT }

    private var kind = Kind.TEXT
    private var text: String = ""

    fun kind(): Kind = kind

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        // Setting null switches back to TEXT, so kind() says PHOTO only while a bitmap is set.
        kind = if (bitmap != null) Kind.PHOTO else Kind.TEXT
    }

    fun setText(text: String) {
        this.text = text
        // The text reaches users as the content description that screen readers announce.
        contentDescription = text
    }

    fun setBackgroundColorProp(color: Int) = setBackgroundColor(color)

    fun setIdsStyle(style: Int) {
        if (style == 0) return
        // Without iconColor in the style the current tint is kept, and the TypedArray is recycled
        // once read.
        context.obtainStyledAttributes(style, R.styleable.Icon).apply {
            if (hasValue(R.styleable.Icon_iconColor)) setColorFilter(getColor(R.styleable.Icon_iconColor, 0))
        }.recycle()
    }
}

/** A button's loading spinner, shown and hidden with a fade. */
class AnimatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    fun setVisibilityAnimated(visible: Boolean) {
        // Alpha fades first, and visibility changes only in the end action, after the animation
        // finishes.
        animate().alpha(if (visible) 1f else 0f).withEndAction { visibility = if (visible) VISIBLE else GONE }.start()
    }

    fun setIdsStyle(style: Int) {
        if (style == 0) return
        context.obtainStyledAttributes(style, R.styleable.Icon).apply {
            if (hasValue(R.styleable.Icon_iconColor)) {
                // The color becomes a one-color tint list for the indeterminate spinner.
                indeterminateTintList = android.content.res.ColorStateList.valueOf(getColor(R.styleable.Icon_iconColor, 0))
            }
        }.recycle()
    }
}

/** Applies a design-system text style (a text appearance) to a label. */
fun LabelView.setIdsStyle(style: Int) {
    if (style != 0) androidx.core.widget.TextViewCompat.setTextAppearance(this, style)
}

/** The accessibility node of a design-system view: its text, description, click and role. */
class AccessibilityQueue private constructor(private val info: android.view.accessibility.AccessibilityNodeInfo) {
    enum class Role { EMPTY }

    var text: CharSequence?
        get() = info.text
        set(value) {
            info.text = value
        }

    var contentDescription: CharSequence?
        get() = info.contentDescription
        set(value) {
            info.contentDescription = value
        }

    var isClickable: Boolean
        get() = info.isClickable
        set(value) {
            info.isClickable = value
        }

    /** An empty role: the node is described as nothing but its own text. */
    var role: Role? = null
        set(value) {
            field = value
            // An empty role description tells accessibility services to announce no role, and null
            // clears it so the default role is used.
            androidx.core.view.accessibility.AccessibilityNodeInfoCompat.wrap(info).roleDescription = if (value == Role.EMPTY) "" else null
        }

    companion object {
        @JvmStatic
        fun of(info: android.view.accessibility.AccessibilityNodeInfo) = AccessibilityQueue(info)
    }
}
