/*
 * Holds a scene row's views, the data a row shows and its list-side hooks. `SceneItemBinding`
 * keeps the root, the details section and the toggle's label and button. `SceneViewHolder` hands
 * the binding's root to `RecyclerView`. `SceneTracker` sends an event by action name to
 * `EventDispatcher`'s shared instance, with its category in a one-entry map.
 */
package dop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A scene row's views that [SceneStringNavigationAction] toggles: the details section, the toggle's label and button. */
class SceneItemBinding(
    private val root: View,
    val details: SceneDetails,
    val toggleLabel: TextView,
    val toggleButton: View
) {
    fun rootView(): View = root
}

/** The details section of a scene row. */
class SceneDetails(private val container: View) {
    fun container(): View = container
}

/** A scene that a row shows: its header and subtitle. */
interface SceneItem {
    fun header(): SceneHeader

    fun subtitle(): String
}

/** A scene's header: its title. */
interface SceneHeader {
    fun title(): String
}

/** The holder of a scene row. */
class SceneViewHolder(binding: SceneItemBinding) : RecyclerView.ViewHolder(binding.rootView())

/** The scene list as its rows' toggle reaches it: the tracker of its events. */
interface SceneListAdapter {
    fun tracker(): SceneTracker
}

/** Tracks the scene list's events: hands each, with its category, to the app's hub (as crypto.EventTracker.sendEvent does). */
class SceneTracker {
    /**
     * Each call builds a fresh single-key map, so `category` is the only property sent along with
     * the action.
     */
    fun track(category: String, action: String) =
        EventDispatcher.getInstance().dispatch(action, mapOf("category" to category))
}
