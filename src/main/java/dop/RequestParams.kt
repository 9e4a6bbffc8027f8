/*
 * Collects the screen's five analytics fields, the package name and the binder into one map, and
 * sends a named map through the EventDispatcher singleton.
 */
package dop

import android.content.Context

/** The parameters of a screen's analytics request, and their sending. */
object RequestParams {
    /**
     * linkedMapOf builds a LinkedHashMap, so keys iterate in the order listed, and the map stays
     * mutable for callers to add entries.
     */
    @JvmStatic
    fun create(
        screen: String,
        category: String,
        action: String,
        label: String,
        value: String,
        context: Context,
        binder: ServiceBinder,
    ): MutableMap<String, Any> = linkedMapOf(
        "screen" to screen, "category" to category, "action" to action, "label" to label, "value" to value,
        "package" to context.packageName, "binder" to binder,
    )

    /** Sends the request to the app's analytics hub. */
    @JvmStatic
    fun send(name: String, params: Map<String, Any>) {
        EventDispatcher.getInstance().dispatch(name, params)
    }
}
