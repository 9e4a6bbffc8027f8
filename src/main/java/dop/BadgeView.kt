/*
 * A compound badge view that inflates its layout into itself, then exposes setters for count,
 * title, icon tint and accessibility text. XML attributes set the title and which parts are
 * visible once, at construction. setNumber clamps against the limit kept by setMaxNumberLimit, so
 * the limit must be set before the number for it to apply.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BadgeBinding.inflate(LayoutInflater.from(context), this)
    private val countView = binding.counterView
    private val titleView = binding.titleView
    private val iconView = binding.iconView
    private val iconRef = binding.iconRef
    private val frame = binding.frame
    private val dotView = binding.dotView

    /**
     * Sets the badge count.
     */
    fun setBadgeCount(value: Int) {
        countView.count = value
    }

    /**
     * Int.MAX_VALUE means no clamping; for example, with a limit of 99, setNumber(150) shows 99,
     * while setBadgeCount bypasses the limit.
     */
    private var maxNumber = Int.MAX_VALUE

    /** Shows [value], at most the limit that [setMaxNumberLimit] sets. */
    fun setNumber(value: Int) = setBadgeCount(value.coerceAtMost(maxNumber))

    fun setMaxNumberLimit(limit: Int) {
        maxNumber = limit
    }

    /** Tints the badge's icons with its design-system style's color. */
    fun setIdsStyle(style: Int) {
        // A style of 0 names no resource, so nothing is read.
        if (style == 0) return
        context.obtainStyledAttributes(style, R.styleable.Icon).apply {
            if (hasValue(R.styleable.Icon_iconColor)) {
                // Both icons get the same color, and the default 0 never applies because hasValue
                // was checked.
                iconView.setColorFilter(getColor(R.styleable.Icon_iconColor, 0))
                iconRef.setColorFilter(getColor(R.styleable.Icon_iconColor, 0))
            }
        }.recycle()
    }

    /**
     * Sets the badge title.
     */
    fun setBadgeTitle(value: String) {
        titleView.text = value
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        // The given text is wrapped in a formatted string resource.
        super.setContentDescription(context.getString(R.string.badge_content_description, contentDescription))
    }

    /**
     * This runs after the binding fields above, since initializers run in textual order.
     */
    init {
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.BadgeView,
                0, 0
            ).apply {
                titleView.text = getString(R.styleable.BadgeView_title) ?: ""
                // When the view is not built from XML, these flags are not set here, and the
                // layout's own visibility stays.
                countView.isVisibleView = getBoolean(R.styleable.BadgeView_badge, true)
                iconView.isVisibleView = getBoolean(R.styleable.BadgeView_icon, true)
                // The frame attribute controls iconRef rather than the frame view.
                iconRef.isVisibleView = getBoolean(R.styleable.BadgeView_frame, true)
            }.recycle()
        }
    }
}
