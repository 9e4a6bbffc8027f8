// Stand-ins for the ad SDK's menu pieces (the SDK is not served) that dop.MenuItemsBase, a copy of
// its menu base, calls: the entry lookup, the tracker, the menu view and the channel that a chosen
// entry's argument is sent to. Nothing is sent unless a sender is set.
package dop

import android.content.Context
import android.view.View
import android.view.ViewGroup

typealias MenuItemView = View

/** A menu entry: its label, its action ("" sends, "OUT" cancels) and the action's argument. */
class MenuCommand(val label: String, val action: String?, val argument: String)

interface MenuEntryProvider {
    fun find(label: String): MenuCommand?
}

interface Tracker {
    fun track(category: String, action: String, label: String?, value: Long?)
}

/** How a menu lays out and wires its entries. */
interface ChildHorizontalGravity {
    fun lookupCommand(label: String): String?
    fun gravity(): Int?
    fun defaultLayoutParams(): ViewGroup.LayoutParams
    fun touchListener(label: String): View.OnTouchListener
}

/** The menu's view: its entries' views by label. */
interface MenuView {
    val items: Map<String, MenuItemView>
    fun show(command: String)
}

/** Where a menu entry's argument goes. */
interface MessageSender {
    fun send(argument: String, context: Context)
    fun cancel(argument: String, context: Context)
}

object MessageChannels {
    @JvmStatic
    var current: MessageSender? = null

    @JvmStatic
    fun sender(): MessageSender? = current
}
