package dop

import android.graphics.Paint
import android.widget.TextView

object TextStyler {

    @JvmStatic
    fun applyStrikeAndColor(view: TextView?, isStriked: Boolean, textColor: Int) {
        view?.also {
            if (isStriked) {
                it.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                it.paintFlags = Paint().flags
            }

            if (textColor != -1) {
                it.setTextColor(textColor)
            }
        }
    }

    /** Shows a button's label or icon again when the button leaves its loading state. */
    @JvmStatic
    fun apply(view: android.view.View) {
        view.visibility = android.view.View.VISIBLE
    }
}
