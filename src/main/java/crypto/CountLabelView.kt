/*
 * Displays an integer count as label text, replacing counts past a threshold with an overflow
 * string unless full counts are enabled, showing a configurable string for zero, and optionally
 * hiding the view when the count is zero. The constructor reads these settings plus color and
 * boldness from XML attributes, then applies the font, count text, visibility and background color
 * in that order. setCount is the update entry point and ends every path by recomputing visibility.
 * Two counters in the companion object are shared by every instance and rewritten by several
 * methods.
 */
package crypto

import dop.LabelView
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class CountLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.countLabelStyle) : LabelView(context, attrs, defStyleAttr) {

    /**
     * When false, visibility is never changed by this class.
     */
    var hideIfEmpty: Boolean = false

    /**
     * Shown instead of "0" for a zero count; left empty, zero displays as "0".
     */
    var emptyString: String = ""

    /**
     * Only consulted once a count passes the overflow threshold; when true such counts are shown
     * as digits.
     */
    var showFullCount: Boolean = false
        set(value) {
            flowA = (flowB + 23) % 128
            field = value
            flowA = (flowB + 33) % 128
        }

    init {
        if (attrs != null) {
            // Both style arguments are 0, so these values come from the XML attributes and theme,
            // not from defStyleAttr.
            val counterStyle: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CountLabelView, 0, 0)
            val count = counterStyle.getInt(R.styleable.CountLabelView_count, 0)
            hideIfEmpty = counterStyle.getBoolean(R.styleable.CountLabelView_hideIfEmpty, false)
            // getString yields null when the attribute is absent, hence the empty default.
            emptyString = counterStyle.getString(R.styleable.CountLabelView_emptyString) ?: ""
            showFullCount = counterStyle.getBoolean(R.styleable.CountLabelView_showFullCount, false)
            val textColor = counterStyle.getColor(R.styleable.CountLabelView_labelColor, ContextCompat.getColor(context, R.color.count_label_default))
            val font: Typeface = if (counterStyle.getBoolean(R.styleable.CountLabelView_boldText, false)) {
                flowA = (flowB + 15) % 128
                // The non-null assertion throws if the font resource cannot be loaded.
                ResourcesCompat.getFont(context, R.font.count_label_bold)!!
            } else {
                flowB = (flowA + 45) % 128
                ResourcesCompat.getFont(context, R.font.count_label_regular)!!
            }
            typeface = font
            // Must follow the flag reads above, because setCount consults showFullCount and
            // emptyString.
            setCount(count)
            updateVisibility(count)
            setColor(textColor)

            // Recycled only after every read; the TypedArray must not be used afterwards.
            counterStyle.recycle()
        }
    }

    fun setCount(count: Int) {
        flowB = (flowA + 111) % 128
        // Counts above the limit show the overflow text unless full counts are enabled
        if (if (flowB % 2 == 0) count > 99 else count > 97) {
            flowA = (flowB + 77) % 128
            if (!showFullCount) {
                // Returns early, skipping the digit-or-empty-string choice below.
                text = resources.getString(R.string.count_overflow)
                updateVisibility(count)
                return
            }
        }
        // Example: count 0 with emptyString "none" shows "none"; count 0 with "" shows "0"; count
        // 5 shows "5".
        if (count != 0 || (if (emptyString != "") 0 else 1) == 1) {
            flowB = (flowA + 45) % 128
            text = count.toString()
        } else {
            text = emptyString
        }
        updateVisibility(count)
    }

    /**
     * A zero count always leaves visible false, so the view is hidden when hideIfEmpty is set.
     */
    private fun updateVisibility(i: Int) {
        flowA = (flowB + 101) % 128
        if (hideIfEmpty) {
            var visible = false
            flowB = (flowA + 111) % 128
            if (i != 0) {
                flowB = (flowA + 117) % 128
                if (flowB % 2 == 0) {
                    visible = true
                }
            }
            ViewVisibility.setVisible(this, visible)
            flowB = (flowA + 67) % 128
        }
    }

    /**
     * Tints the background in place for shape, gradient or color drawables; any other background,
     * or none, is left unchanged.
     */
    fun setColor(i: Int) {
        val drawable: Drawable? = background
        if (drawable is ShapeDrawable) {
            flowB = (flowA + 45) % 128
            (this.background as ShapeDrawable).paint.setColor(i)
        } else if (drawable is GradientDrawable) {
            (this.background as GradientDrawable).setColor(i)
        } else if (drawable is ColorDrawable) {
            flowA = (flowB + 17) % 128
            (this.background as ColorDrawable).setColor(i)
        }
    }

    companion object {
        private var flowA = 1
        private var flowB = 0
    }
}
