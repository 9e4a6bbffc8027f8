/*
 * Inflates a 56dp square action button that holds a text label and a glyph icon, then exposes
 * setters that restyle them. The constructor sets the themed background, the elevation, a default
 * content description and layout params with margins. A non-empty setText turns the button into a
 * wrap-content, 48dp-tall shape. When no content description is set, accessibility node info falls
 * back to a fixed string.
 */
package crypto

import dop.BindingUtils
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ActionButtonView constructor(context: Context, attrs: AttributeSet? = null) : ThemedFrameLayout(context, attrs) {
    private val labelView: TextView
    private val iconView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.action_button, this)
        labelView = requireViewById<TextView>(R.id.label)
        iconView = requireViewById<TextView>(R.id.icon)

        setBackground(ThemeHelper.resolveDrawable(getContext(), R.attr.buttonBackground))
        // Elevation is truncated to whole pixels before it is applied.
        setElevation((6 * getContext().resources.displayMetrics.density).toInt().toFloat())
        setContentDescription(getContext().getString(R.string.content_description))

        // Dp values become pixels by multiplying by the density and truncating; at density 2.75
        // the margin is 44px and each side is 154px.
        val margin = (16 * getContext().resources.displayMetrics.density).toInt()
        val size = (56 * getContext().resources.displayMetrics.density).toInt()
        val layoutParams = android.widget.FrameLayout.LayoutParams(size, size)
        // Only the end and bottom margins are set, so the button keeps a 16dp gap from the right
        // and bottom edges of its parent.
        layoutParams.setMargins(0, 0, margin, margin)
        setLayoutParams(layoutParams)

        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, info)
                // This fallback applies only when the view's content description is null, for
                // example after setAccessibilityText(null) from Java.
                info.setContentDescription(view.contentDescription ?: getContext().getString(R.string.action_text))
            }
        })
    }

    fun setButtonBackgroundColor(resId: Int) {
        setBackgroundTintList(ContextCompat.getColorStateList(getContext(), resId))
    }

    fun setText(text: String) {
        // Empty text leaves the label and the square size untouched, and no path here hides a
        // label once it is shown.
        if (text.length > 0) {
            labelView.setText(text)
            labelView.setVisibility(View.VISIBLE)

            // These are the params set in init, changed in place: width becomes wrap-content and
            // height becomes 48dp, so 96px at density 2.
            val layoutParams = getLayoutParams()
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            val height = (48 * getContext().resources.displayMetrics.density).toInt()
            layoutParams.height = height
        }
    }

    fun setTextFont(fontRes: Int) {
        labelView.setTypeface(ResourcesCompat.getFont(getContext(), fontRes))
    }

    fun setTextAllCaps(isAllCaps: Boolean) {
        labelView.setAllCaps(isAllCaps)
    }

    fun setButtonIcon(iconGlyph: String) {
        // Paint.hasGlyph needs API 23. Below that, or when the font lacks the glyph, the icon
        // keeps its current text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (iconView.getPaint().hasGlyph(iconGlyph)) {
                iconView.setText(iconGlyph)
            }
        }
    }

    fun setButtonIconSize(size: Float) {
        iconView.setTextSize(size)
    }

    fun setAccessibilityText(text: String) {
        this.setContentDescription(text)
    }

    fun setOnButtonClicked(event: () -> Unit) {
        BindingUtils.setOnClickListener(this, View.OnClickListener { event.invoke() })
    }

    fun setForegroundColor(resId: Int) {
        val colorStateList: ColorStateList? = ContextCompat.getColorStateList(getContext(), resId)
        // The label is tinted only when the color resource resolves, but the icon receives the
        // lookup result either way.
        if (colorStateList != null) {
            labelView.setTextColor(colorStateList)
        }
        iconView.setTextColor(ContextCompat.getColorStateList(getContext(), resId))
    }
}
