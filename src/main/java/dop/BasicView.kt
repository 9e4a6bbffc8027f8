/*
 * Adds nothing to BaseView; JvmOverloads generates one-, two- and three-argument constructors.
 */
package dop

import android.content.Context
import android.util.AttributeSet

public class BasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView(context, attrs, defStyleAttr)
