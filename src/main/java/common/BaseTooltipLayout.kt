package common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame that the chat's tooltips inflate their balloon into. */
open class BaseTooltipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
