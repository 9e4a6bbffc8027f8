/*
 * Describes a service receipt row: the data it shows, the clicks it reports, its view binding and
 * a swipe container for its action buttons. SwipeLayout lets one GestureDetector both decide
 * interception and handle touches. A leftward scroll slides the last child left by the first
 * child's width, and a rightward one slides it back. Disabling swipe collapses the row at once.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.entity.api.response.ServiceReceiptResponse

/** One service receipt as its row shows it. */
interface ReceiptItem {
    fun title(): String
    fun subtitle(): String
    fun amount(): String
    fun amountDescription(): String
    fun isStatusHidden(): Boolean
    fun hasActions(): Boolean
    fun useLeftButton(): Boolean
    fun receipt(): ServiceReceiptResponse
}

/** What a receipt row's clicks ask for: the receipt, or its action. */
interface ReceiptActionListener {
    fun onReceiptClick(receipt: ServiceReceiptResponse)
    fun onReceiptAction(receipt: ServiceReceiptResponse)
}

/** View binding of a receipt row (layout item_service_receipt). */
class ReceiptViews private constructor(
    private val rootView: View,
    val swipeLayout: SwipeLayout,
    val actionContainer: View,
    val titleView: TextView,
    val subtitleView: TextView,
    val amountView: TextView,
    val statusView: View,
    val primaryButton: Button,
    val secondaryButton: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View): ReceiptViews = ReceiptViews(
            root,
            find(root, R.id.swipeLayout),
            find(root, R.id.actionContainer),
            find(root, R.id.titleView),
            find(root, R.id.subtitleView),
            find(root, R.id.amountView),
            find(root, R.id.statusView),
            find(root, R.id.primaryButton),
            find(root, R.id.secondaryButton)
        )

        /**
         * findViewById returns null for a missing id, and !! turns that into a
         * NullPointerException while binding.
         */
        private fun <T : View> find(root: View, id: Int): T = root.findViewById<T>(id)!!
    }
}

/**
 * A row whose content (its last child) slides left on a swipe to reveal the buttons beneath it (its
 * first child), while swiping is enabled.
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var swipeEnabled = true
    private var expanded = false

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // With fewer than two children there is nothing to reveal, so the scroll is not
            // consumed.
            if (!swipeEnabled || childCount < 2) return false
            // distanceX is the previous x minus the current x, so a finger moving from x 200 to x
            // 180 gives 20 and expands the row.
            if (distanceX > 0 && !expanded) setExpanded(true) else if (distanceX < 0 && expanded) setExpanded(false)
            return true
        }
    })

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled) collapse()
    }

    fun isExpanded(): Boolean = expanded

    fun collapse() = setExpanded(false)

    private fun setExpanded(value: Boolean) {
        expanded = value
        // The slide is the first child's width at call time: a 240 px panel puts the content at
        // translationX -240; before layout that width is 0 and nothing moves.
        if (childCount >= 2) getChildAt(childCount - 1).translationX = if (value) -getChildAt(0).width.toFloat() else 0f
    }

    /**
     * Down events reach the children because the default onDown returns false; once onScroll
     * returns true the gesture is intercepted and the children receive a cancel.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event) || super.onTouchEvent(event)
}

/** Shows (VISIBLE) or hides (GONE) the view. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
