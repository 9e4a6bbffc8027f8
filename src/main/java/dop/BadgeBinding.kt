/*
 * Binds the badge layout by inflating its children straight into the given parent, which then
 * serves as the binding root, and looks up the six child views on that parent. BadgeCountView
 * keeps its displayed text tied to an integer count, and isVisibleView maps a boolean onto VISIBLE
 * or GONE.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The view binding of [BadgeView]'s layout (R.layout.badge_view), merged into the badge. */
class BadgeBinding private constructor(
    private val rootView: ViewGroup,
    val counterView: BadgeCountView,
    val titleView: TextView,
    val iconView: ImageView,
    val iconRef: ImageView,
    val frame: FrameLayout,
    val dotView: View
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): BadgeBinding {
            // The two-argument inflate attaches to parent, so the inflated children end up inside
            // parent, which is why parent itself is the root and the lookups below run on it.
            inflater.inflate(R.layout.badge_view, parent)
            // Each !! turns a missing id into a NullPointerException here, and if parent already
            // held a view with one of these ids, findViewById may return that view instead.
            return BadgeBinding(
                parent,
                parent.findViewById<BadgeCountView>(R.id.counterView)!!,
                parent.findViewById<TextView>(R.id.titleView)!!,
                parent.findViewById<ImageView>(R.id.iconView)!!,
                parent.findViewById<ImageView>(R.id.iconRef)!!,
                parent.findViewById<FrameLayout>(R.id.frame)!!,
                parent.findViewById<View>(R.id.dotView)!!
            )
        }
    }
}

/** The count a badge shows. */
class BadgeCountView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null
) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {
    /**
     * Setting count rewrites the text, so 12 shows "12" and -3 shows "-3"; setting text directly
     * leaves count unchanged, so the two can disagree.
     */
    var count: Int = 0
        set(value) {
            field = value
            text = value.toString()
        }
}

/** Shown (VISIBLE) or gone (GONE). */
var View.isVisibleView: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False means GONE, not INVISIBLE, so the view gives up its layout space; an INVISIBLE
        // view also reads as false in the getter.
        visibility = if (value) View.VISIBLE else View.GONE
    }
