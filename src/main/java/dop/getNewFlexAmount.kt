/*
 * Formats a status message for a sale-cancellation response. It fills one string resource with six
 * values taken from the inherited methods, the response and the companion's fixed text.
 */
package dop

import android.content.Context

class getNewFlexAmount(private val context: Context,
                       private val response: SaleCancellationResponse
) : getNewDiscountAmount(context, response) {

    fun buildMessage(): String {
        // tick and counter sit in the companion, so every instance shares them. Each update keeps
        // them in 0..127; for example, tick 0 gives counter 11.
        counter = (tick + 11) % 128
        val message = context.getString(2131954706,
            onPostMessage(),
            response.asBinder(),
            extraCallbackWithResult(), context.getString(response.extraCallbackWithResult().onMessageChannelReady()),
            response.onMessageChannelReady(),
            asBinder()
        )
        tick = (counter + 7) % 128
        return message
    }

    companion object {
        private var tick: Int = 0
        private var counter: Int = 1

        @JvmStatic
        fun asBinder(): String {
            tick = (counter + 53) % 128
            return "processando receb\u00edveis"
        }
    }
}
