/*
 * A LinearLayout that stays hidden and ignored by accessibility, collecting OrderedChild children
 * into childViews instead of laying them out.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class OrderedChildContainer@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        visibility = GONE
    }

    private val children = arrayListOf<OrderedChild>()

    @JvmField
    val childViews: List<OrderedChild> = children

    // Children are only collected, never attached to the layout
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is OrderedChild) {
            // Any other kind of child is silently dropped.
            children.add(child)
        }
    }

    // The container always stays hidden
    override fun setVisibility(visibility: Int) {
        super.setVisibility(GONE)
    }

}
