/*
 * Base class for a menu whose items are found by label in a MenuView that a subclass supplies
 * through setMenuView. Each label's touch listener times the press; a release within 1000 ms
 * tracks a click and calls redirect. redirect looks the label up in commandLookup and hands the
 * entry's argument to the current MessageChannels sender. setMenuView must run before display,
 * showItem or getItem.
 */
package dop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

abstract class MenuItemsBase(
    private val context: Context,
    private val commandLookup: MenuEntryProvider,
    tracker: Tracker,
    private val actionHandler: MenuActionHandler,
) : ChildHorizontalGravity {
    /**
     * Kept as a private field so the companion's trackerOf can read it.
     */
    private val trackerField = tracker

    /**
     * Reading this before setMenuView throws UninitializedPropertyAccessException.
     */
    protected lateinit var menu: MenuView

    protected fun setMenuView(view: MenuView) {
        this.menu = view
    }

    fun display(command: String) { menu.show(command) }

    fun showItem(label: String) {
        // Labels with no item are ignored.
        menu.items[label]?.visibility = View.VISIBLE
    }

    fun getItem(label: String): MenuItemView? = menu.items[label]

    /**
     * Returns the label of the found entry, or null when commandLookup has none.
     */
    final override fun lookupCommand(label: String): String? = commandLookup.find(label)?.label

    override fun gravity(): Int? = null

    override fun defaultLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun touchListener(label: String): android.view.View.OnTouchListener {
        return object : android.view.View.OnTouchListener {
            /**
             * Each listener keeps its own press time, so labels are timed independently.
             */
            private var downTime = 0L

            // A release counts as a click only if it comes within a second of the press.
            override fun onTouch(view: android.view.View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_UP -> {
                        val now = System.currentTimeMillis()
                        // Press at 5000 ms and release at 5900 ms counts as a click; release at
                        // 6200 ms does not.
                        if (now <= downTime + 1000) {
                            MenuItemsBase.trackerOf(this@MenuItemsBase).track(label, "Clique", null, null)
                            redirect(label)
                        }
                        // Reset so a release without a fresh press stays too far from the press
                        // time to count.
                        downTime = 0
                    }
                }
                // Every event is consumed, including moves and cancels.
                return true
            }
        }
    }

    protected fun redirect(label: String) {
        if (MessageChannels.sender() != null) {
            val entry = commandLookup.find(label)
            val action = entry?.action
            if (entry != null && action != null) {
                val argument = entry.argument
                // Actions other than these two match no branch but still return without logging.
                when (action) {
                    "" -> MessageChannels.sender()?.send(argument, context)
                    "OUT" -> MessageChannels.sender()?.cancel(argument, context)
                }
                return
            }
        }
        // Reached when there is no sender, no entry, or the entry has no action.
        Logger.log("Redirect not implemented")
    }

    companion object {
        fun trackerOf(items: MenuItemsBase): Tracker = items.trackerField
    }
}
