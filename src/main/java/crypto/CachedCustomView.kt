/*
 * Declares a view subclass that adds nothing to BaseCustomView and passes each of its three
 * standard view constructors straight through.
 */
package crypto

import android.content.Context
import android.util.AttributeSet

class CachedCustomView : BaseCustomView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
