package dop

import android.content.Context
import android.util.Log

/** The parameters of a screen's analytics request, and their sending. */
object RequestParams {
    private const val TAG = "RequestParams"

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

    /** Sends the request to the log; the app's analytics service isn't in the tree. */
    @JvmStatic
    fun send(name: String, params: Map<String, Any>) {
        Log.d(TAG, "$name $params")
    }
}
