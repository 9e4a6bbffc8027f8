/*
 * An image button that keeps an icon name, tints itself from a style's iconColor, and stores a
 * badge count capped at a limit that starts as Int.MAX_VALUE. The style given as defStyleRes is
 * applied once, during construction.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * A header's icon button: its icon (the icon font's glyph name; the tree has no glyph table), its
 * style's color, and the notification count that its badge shows.
 */
open class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    private var icon: String = ""
    private var badgeLimit = Int.MAX_VALUE
    var badgeValue: Int? = null
        private set

    init {
        setIdsStyle(defStyleRes)
    }

    fun setIcon(icon: String) {
        this.icon = icon
    }

    fun setIdsStyle(style: Int) {
        if (style == 0) return
        context.obtainStyledAttributes(style, R.styleable.Icon).apply {
            if (hasValue(R.styleable.Icon_iconColor)) setColorFilter(getColor(R.styleable.Icon_iconColor, 0))
        }.recycle()
    }

    /** Counts above [limit] show as the limit. */
    fun setBadgeValueLimited(limit: Int) {
        badgeLimit = limit
    }

    fun setBadgeValue(value: Int?) {
        // The cap applies when the value is set: with limit 99, 150 is stored as 99 and null stays
        // null. Raising the limit later does not bring back 150.
        badgeValue = value?.coerceAtMost(badgeLimit)
    }
}
