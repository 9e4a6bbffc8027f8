/*
 * Gives Pix protocol info views a vertical LinearLayout base, with empty update and refresh hooks
 * for a subclass to override. It also provides helpers to show a view, hide an empty text and
 * apply a text appearance from styled attributes. FakeDoorTrackingResponse offers the same text
 * helpers as static functions, including one that binds a text with a click handler that only an
 * active view accepts.
 */
package dop

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import crypto.hideIfEmpty

/**
 * The base of the Pix protocol's info views (PixInfoView, ActionDescriptionView): a vertical group
 * whose texts start empty, and which shows, hides and styles its children when they change.
 */
abstract class PixProtocolRequest @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // This is set in init, so every subclass lays out its children top to bottom unless it
        // changes the orientation afterwards.
        orientation = VERTICAL
    }

    open fun updateViews() = Unit

    open fun refreshViews() = Unit

    /** Shows [view] while it has something to show. */
    protected fun setEnabledState(view: View, enabled: Boolean) = ShareReceivablesOptInStatus.setVisible(view, enabled)

    /** Hides a text that is empty. */
    protected fun TextView.applyTextStyle() = FakeDoorTrackingResponse.hideIfEmpty(this)

    /** Gives [view] the text appearance at [index] of [array], where the layout sets one. */
    protected fun applyTextAttribute(array: TypedArray, index: Int, view: TextView) {
        // 0 is returned when the attribute is absent, and 0 is never a valid resource id. In that
        // case the view keeps its current style.
        val appearance = array.getResourceId(index, 0)
        if (appearance != 0) TextViewCompat.setTextAppearance(view, appearance)
    }

    /** Where a Pix protocol came from (PixOriginViewHolder). */
    class Origin(private val description: String) {
        fun description(): String = description
    }

    companion object {
        @JvmStatic
        fun defaultText(): String = ""
    }
}

/** Text helpers of the Pix and services-menu views. */
object FakeDoorTrackingResponse {
    @JvmStatic
    fun hideIfEmpty(view: TextView) = view.hideIfEmpty()

    @JvmStatic
    fun setIcon(view: TextView, iconId: Int) = view.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)

    /** Shows [text]; an [active] view runs [onClick] when clicked, another takes no clicks. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence, active: Boolean, onClick: (View) -> Unit) {
        view.text = text
        // setOnClickListener makes a view clickable when it is given a listener, but passing null
        // does not undo that. isClickable is therefore set afterwards so an inactive view stops
        // taking clicks.
        view.setOnClickListener(if (active) View.OnClickListener(onClick) else null)
        view.isClickable = active
    }
}
