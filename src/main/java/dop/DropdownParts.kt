/*
 * Parts of the dropdown widget: its merged view binding, the popup menu of its items, keyboard
 * hiding before it opens, and view helpers for debounced clicks, focus and dp conversion.
 * DropdownPopup keeps its items and callbacks in fields and copies them into the menu each time
 * popupMenu is read.
 */
package dop

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of [DropdownView]'s layout (R.layout.view_dropdown), merged into the dropdown. */
class ViewDropdownBinding private constructor(
    private val rootView: ViewGroup,
    val container: View,
    val title: TextView,
    val value: TextView,
    val icon: TextView,
    val underline: View,
    val errorIcon: ImageView,
    val errorMessage: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewDropdownBinding {
            // The layout is inflated into parent and attached, so the binding's root is parent
            // itself and each view is found under it; requireViewById throws if one is missing.
            inflater.inflate(R.layout.view_dropdown, parent)
            return ViewDropdownBinding(
                parent, parent.requireViewById(R.id.dropdown_container), parent.requireViewById(R.id.dropdown_title),
                parent.requireViewById(R.id.dropdown_value), parent.requireViewById(R.id.dropdown_icon),
                parent.requireViewById(R.id.dropdown_underline), parent.requireViewById(R.id.dropdown_error_icon),
                parent.requireViewById(R.id.dropdown_error_message)
            )
        }
    }
}

/** The dropdown's list of items, a popup menu under its anchor. */
class DropdownPopup(context: Context, anchor: View) {
    val items: MutableList<String> = ArrayList()
    var onDismiss: Runnable? = null
    /**
     * The default returns false, so a click is left unconsumed until a handler is set.
     */
    var onItemClick: (MenuItem) -> Boolean = { false }

    /** The menu of the items as they are when it is asked for. */
    val popupMenu: PopupMenu = PopupMenu(context, anchor)
        get() {
            // Each read clears and refills the menu, so items added since the last read appear and
            // removed ones disappear. The listeners are set again too, so replaced callbacks take
            // effect.
            field.menu.clear()
            items.forEach { field.menu.add(it) }
            field.setOnDismissListener { onDismiss?.run() }
            field.setOnMenuItemClickListener { onItemClick(it) }
            return field
        }
}

object ActivityUtils {
    /** Hides the keyboard before a dropdown opens over the screen. */
    @JvmStatic
    fun beforeDropdownOpen(activity: Activity) {
        // With no focused view there is no window token to use, so the method returns and leaves
        // the keyboard alone.
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** Runs [action] on a click, ignoring the clicks that follow it within half a second. */
fun View.onSingleClick(action: (View) -> Unit) {
    // last lives in the closure, one per listener, so each view debounces on its own.
    // elapsedRealtime ignores wall-clock changes. Example: clicks at 1000 ms and 1300 ms run the
    // action once, and a third click at 1600 ms runs it again.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500L) {
            last = now
            action(it)
        }
    }
}

/** Moves focus, and accessibility focus, to the view. */
fun View.requestInputFocus() {
    // Focusable in touch mode lets requestFocus succeed while the device is in touch mode; the
    // accessibility event then moves screen-reader focus to the view.
    isFocusableInTouchMode = true
    requestFocus()
    sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

/** This many dp in pixels. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()
