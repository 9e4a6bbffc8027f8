/*
 * Defers a channel notify call for the given text until invoked.
 */
package dop

class ChannelLookup(private val outer: SalesRepository, private val text: String) : () -> Any? {
    override fun invoke(): Any? {
        return outer.channel.notify(text)
    }
}
