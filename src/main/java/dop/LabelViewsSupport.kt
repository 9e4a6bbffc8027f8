/*
 * Gathers helpers the label views share. A FrameLayout base requires subclasses to implement
 * updateView and lets them style child text from a TypedArray. A binding inflates the badge layout
 * into an existing parent. An alias names the loading icon, and a factory supplies the fade curve.
 */
package dop

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding

/** A label view that shows itself only while it has a label ([updateView]). */
abstract class BaseLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    protected abstract fun updateView()

    /** Applies the text appearance that the attribute at [index] names to [view]. */
    protected fun applyStyledAttribute(array: TypedArray, index: Int, view: TextView) {
        // The 0 default covers an attribute that is absent or not a resource; in that case the
        // view keeps its current appearance.
        val appearance = array.getResourceId(index, 0)
        if (appearance != 0) TextViewCompat.setTextAppearance(view, appearance)
    }

    companion object {
        @JvmStatic
        fun defaultLabel(): String = ""
    }
}

/** View binding of [LabelBadgeView]'s layout (R.layout.label_badge_view), merged into the badge. */
class LabelBadgeViewBinding private constructor(private val rootView: ViewGroup, val label: LabelView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LabelBadgeViewBinding {
            // With a non-null parent, inflate attaches the layout's views to parent, so parent
            // itself serves as the binding's root.
            inflater.inflate(R.layout.label_badge_view, parent)
            // requireViewById throws if R.id.label is missing, so a layout mismatch fails at
            // inflation rather than at first use.
            return LabelBadgeViewBinding(parent, parent.requireViewById(R.id.label))
        }
    }
}

/** The loading circle's icon: a design-system icon. */
typealias LoadingIconView = IdsIcon

/** The curves of the design system's animations. */
object AnimationCurves {
    /**
     * Each call returns a new interpolator, so callers never share one instance.
     */
    @JvmStatic
    fun fadeInterpolator(): Interpolator = AccelerateDecelerateInterpolator()
}
