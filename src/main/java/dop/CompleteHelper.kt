/*
 * A minimal ViewBinding: bind wraps the given view without looking up any child, so it cannot fail
 * on layout contents, and getRoot returns that view.
 */
package dop

import android.view.View
import androidx.viewbinding.ViewBinding

/** View binding of the row that OptimizationLevelHolder holds; its callers use only the root. */
class CompleteHelper private constructor(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): CompleteHelper = CompleteHelper(rootView)
    }
}
