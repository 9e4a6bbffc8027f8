/*
 * Extends BaseIdsButton with an optional numeric badge found lazily by id, styled from the button
 * style's small-icon attribute both at construction and whenever setIdsStyle is called. The icon
 * setters forward to the base class, and the badge setters store the value and push it to the
 * badge view when one is found.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.View

@Deprecated(
    message = "Use the new IdsButton instead. For more information visit Button documentation on docs folder.",
    replaceWith = ReplaceWith(
        "IdsButton",
        "com.daldadex.ids.components.button.IdsButton"
    ),
    level = DeprecationLevel.WARNING
)
class DeprecatedIdsButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = ResourceIds.DefaultStyle.defStyleAttr,
    defStyleRes: Int = ResourceIds.DefaultRes.defStyleRes
) : BaseIdsButton(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Looked up on first use and then cached; findViewById yields null when no such child exists,
     * hence the safe calls on every use.
     */
    private val badgeLazy = lazy { findViewById<BadgeView>(ResourceIds.Badge.badgeId) }
    private var badgeValue: Int? = null
    private var badgeValueLimited: Int? = null

    init {
        context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ButtonStyle, defStyleAttr, defStyleRes).apply {
            val iconStyle = StyleReader.readIconStyle(this@apply, ResourceIds.Styleable.smallIconId)
            badgeLazy.value?.setIdsStyle(iconStyle)
            recycle()
        }
    }

    override fun setIdsStyle(style: Int) {
        super.setIdsStyle(style)
        context.obtainStyledAttributes(style, ResourceIds.Styleable.ButtonStyle).apply {
            val iconStyle = StyleReader.readIconStyle(this@apply, ResourceIds.Styleable.smallIconId)
            badgeLazy.value?.setIdsStyle(iconStyle)
            recycle()
        }
    }

    fun setIcon(icon: Int) {
        super.setIconResource(icon = icon)
    }

    fun setIcon(icon: String) {
        super.setIconText(icon)
    }

    /**
     * Hides the badge first so a null value leaves it hidden; 3 shows the badge with 3, while 0 or
     * -1 keeps it gone.
     */
    fun setBadgeValue(value: Int?) {
        badgeValue = value
        badgeLazy.value?.visibility = View.GONE

        value?.let {
            badgeLazy.value?.setNumber(it)
            badgeLazy.value?.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * A null value only clears the stored field and leaves the view's existing limit unchanged.
     */
    fun setBadgeValueLimited(value: Int?) {
        badgeValueLimited = value

        value?.let {
            badgeLazy.value?.setMaxNumberLimit(it)
        }
    }
}
