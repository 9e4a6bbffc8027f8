/*
 * Frame layout that, when its height is wrap-content, is given an exact height of 9/16 of the
 * width; other height specs pass through unchanged.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class WidescreenFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // When the height wraps its content, it is set to 9/16 of the width.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Here -2 is WRAP_CONTENT and 1073741824 is MeasureSpec.EXACTLY; a 1080 px width gives
        // 9720 / 16 = 607 px after integer division.
        super.onMeasure(
            widthMeasureSpec,
            if (layoutParams.height == -2)
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, 1073741824)
            else heightMeasureSpec
        )
    }
}
