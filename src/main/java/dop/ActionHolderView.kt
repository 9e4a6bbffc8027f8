/*
 * Exposes ActionHolder internally, with constructor overloads that allow inflation from layout
 * XML.
 */
package dop

import android.content.Context
import android.util.AttributeSet

internal class ActionHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ActionHolder(context, attrs, defStyle)
