/*
 * Supports a checkbox form field with three parts: a binding that merges the checkbox_form layout
 * into its parent, a helper that passes only a compound button's checked state to a lambda, and a
 * popup tooltip. TooltipPopup.create inflates the tooltip layout into a focusable, wrap-content
 * PopupWindow and hooks up the optional dismiss callback. show then places the popup below its
 * anchor.
 */
package dop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of [CheckboxFormView]'s layout (R.layout.checkbox_form), merged into the form. */
class CheckboxFormBinding private constructor(
    private val rootView: ViewGroup,
    val checkbox: CheckBox,
    val description: TextView,
    val underline: View,
    val indicatorBackground: View,
    val indicatorText: TextView,
    val tooltipIcon: View,
    val detailsGroup: View,
    val detailsIcon: TextView,
    val detailsMessage: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CheckboxFormBinding {
            // Inflating with a parent and no attach flag attaches the layout to it. The lookups
            // therefore run on parent, and the parent itself becomes the binding's root.
            // requireViewById throws IllegalArgumentException if an id is missing.
            inflater.inflate(R.layout.checkbox_form, parent)
            return CheckboxFormBinding(
                parent, parent.requireViewById(R.id.checkbox_form_checkbox), parent.requireViewById(R.id.checkbox_form_description),
                parent.requireViewById(R.id.checkbox_form_underline), parent.requireViewById(R.id.checkbox_form_indicator),
                parent.requireViewById(R.id.checkbox_form_indicator_text), parent.requireViewById(R.id.checkbox_form_tooltip),
                parent.requireViewById(R.id.checkbox_form_details), parent.requireViewById(R.id.checkbox_form_details_icon),
                parent.requireViewById(R.id.checkbox_form_details_message)
            )
        }
    }
}

/**
 * setOnCheckedChangeListener replaces any earlier listener on the button, so only the last action
 * given is called.
 */
object CompoundButtonExtensions {
    @JvmStatic
    fun doOnCheckedChange(button: CompoundButton, action: (Boolean) -> Unit) =
        button.setOnCheckedChangeListener { _, checked -> action(checked) }
}

/** Where a tooltip shows. */
class TooltipOptions {
    enum class Placement { ANCHORED }
}

/** A tooltip: the layout [layoutRes] in a popup anchored under [anchor]. */
class TooltipPopup private constructor(private val anchor: View, private val window: PopupWindow) {
    /**
     * showAsDropDown places the popup below the anchor's bottom-left corner. The anchor must be
     * attached to a window when this is called.
     */
    fun show() = window.showAsDropDown(anchor)

    companion object {
        @JvmStatic
        fun create(context: Context, anchor: View, placement: TooltipOptions.Placement, layoutRes: Int, onDismiss: (() -> Unit)?): TooltipPopup {
            // With no root given, the content's own layout parameters are dropped, and the popup
            // sizes itself from the content.
            val content = LayoutInflater.from(context).inflate(layoutRes, null, false)
            // Because the window is focusable, it takes input focus and is dismissed by a touch
            // outside it or by the back key.
            val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // The callback runs on every dismissal, however it happened. A null callback is
            // skipped.
            window.setOnDismissListener { onDismiss?.invoke() }
            return TooltipPopup(anchor, window)
        }
    }
}
