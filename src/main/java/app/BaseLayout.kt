/*
 * Gives layouts a common FrameLayout base: subclasses redraw themselves in updateViews, and
 * defaultText offers an empty starting label text.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout that shows its state through updateViews(), called whenever that state changes. */
abstract class BaseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    protected abstract fun updateViews()

    companion object {
        @JvmStatic
        fun defaultText(): String = ""
    }
}
