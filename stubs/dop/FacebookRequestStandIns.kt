// Stand-ins for the Facebook SDK's request pieces (the SDK is not served; facebook-core's classes have
// other shapes) that the app's copies of its upload progress (CallbackDispatcher, SimulationResponse)
// call: a request with its callback, a batch of requests with its callbacks and handler, and the
// stream that is told which request it writes. Nothing is sent.
package dop

import android.os.Handler

/** A request: the callback that hears of it. */
class Product(private val callback: Callback? = null) {
    fun onMessageChannelReady(): Callback? = callback

    interface Callback

    /** A callback that also hears of the request's upload progress. */
    interface DelayedCallback : Callback
}

/** Requests sent together: their callbacks, and the handler that runs them. */
class BatchRequest(@JvmField val handler: Handler?) {
    @JvmField
    val callbacks: MutableList<Callback> = ArrayList()

    interface Callback

    /** A batch callback that also hears of the batch's upload progress. */
    interface ProgressCallback : Callback
}

/** A stream that is told which request it writes. */
interface SimulationBrand {
    fun setCurrentRequest(product: Product?)
}
