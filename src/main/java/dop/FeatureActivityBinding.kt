/*
 * Builds its root as a new, empty FrameLayout on the inflater's context instead of inflating a
 * layout, so the binding holds no child views.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** The binding that [LayoutInflaterProvider] inflates for a [FeatureActivity]: its content area only. */
class FeatureActivityBinding private constructor(private val root: FrameLayout) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FeatureActivityBinding(FrameLayout(inflater.context))
    }
}
