/*
 * A LinearLayout that inflates ids_button into itself and forwards style and icon calls to the
 * IdsIcon found there; StyleReader reads a style's icon resource.
 */
package dop

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout

/** The design-system button: an icon (an icon-font glyph) with its badge, styled by an ids style. */
open class BaseIdsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val iconView: IdsIcon

    /**
     * Inflation must come first: requireViewById throws if the layout lacks the icon id, so
     * construction fails instead of leaving iconView unset.
     */
    init {
        inflate(context, R.layout.ids_button, this)
        iconView = requireViewById(R.id.ids_button_icon)
    }

    open fun setIdsStyle(style: Int) = iconView.setIdsStyle(style)

    fun setIconResource(icon: Int) = iconView.setIcon(icon)

    fun setIconText(icon: String) = iconView.setIcon(icon)
}

/** Reads the icon style that a button style names. */
object StyleReader {
    /**
     * A missing resource at the index yields 0, which is not a valid resource id.
     */
    @JvmStatic
    fun readIconStyle(array: TypedArray, index: Int): Int = array.getResourceId(index, 0)
}
