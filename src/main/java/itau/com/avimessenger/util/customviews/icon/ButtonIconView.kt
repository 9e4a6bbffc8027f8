/*
 * A LabelView subclass that sets its typeface to the icon font from the assets at construction, so
 * its characters are drawn as icons.
 */
package itau.com.avimessenger.util.customviews.icon

import android.content.Context
import android.util.AttributeSet

import dop.LabelView

class ButtonIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LabelView(context, attrs, defStyleAttr) {

    init {
        TypeFaceUtil.setTypeFaceIcon(this, TypeFaceUtil.Fonts.ITAU_ICONS)
    }
}
