/*
 * Reads text straight from a SaleCancellationResponse, whose methods just return their constructor
 * values; Status wraps a single resource id. Nothing is formatted or checked, so strings come out
 * exactly as given.
 */
package dop

import android.content.Context

/**
 * The base of the amount messages of a sale cancellation ([getNewFlexAmount]): the cancellation's
 * value and its detail, as the message shows them.
 */
open class getNewDiscountAmount(private val context: Context, private val response: SaleCancellationResponse) {
    /**
     * Returns the response's value as is, through its asBinder.
     */
    fun onPostMessage(): String = response.asBinder()

    fun extraCallbackWithResult(): String = response.onMessageChannelReady()
}

/** A sale cancellation as its amount messages show it: its value, its status and its detail. */
class SaleCancellationResponse(private val value: String, private val status: Status, private val detail: String) {
    fun asBinder(): String = value

    fun extraCallbackWithResult(): Status = status

    fun onMessageChannelReady(): String = detail

    /** A cancellation's status: the string resource of its label. */
    class Status(private val labelRes: Int) {
        fun onMessageChannelReady(): Int = labelRes
    }
}
