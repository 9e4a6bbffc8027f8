/*
 * Declares two FrameLayout subclasses with no behavior of their own, used as layout views. It also
 * declares a view binding that wraps an included view and exposes only that view as its root.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

// The views and included binding that FormFields finds by id (thin view subclasses, as the
// other generated bindings' views are).
class ChildLoaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

class ForegroundView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

/** The included value holder's binding; its callers use only the root. */
class ValueHolderBinding private constructor(private val root: View) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * bind wraps the given view without looking up any children, so a missing id can never
         * make it fail.
         */
        @JvmStatic
        fun bind(view: View) = ValueHolderBinding(view)
    }
}
