/*
 * Defers sending the given text through the channel's notify until invoked.
 */
package dop

class ChannelNotify(private val outer: SalesRepository, private val text: String) : () -> Any? {
    override fun invoke(): Any? {
        return outer.channel.notify(text)
    }
}
