/*
 * Defers a binder replyAt call for one date and text until invoked.
 */
package dop

import java.util.Date

class ChannelReply(private val outer: SalesRepository, private val date: Date, private val text: String) : () -> Any? {
    override fun invoke(): Any? {
        return outer.binder.replyAt(date, text)
    }
}
