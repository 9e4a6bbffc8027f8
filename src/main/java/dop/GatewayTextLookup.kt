/*
 * Defers a gateway lookup of the given text, the same call GatewayLookup makes.
 */
package dop

class GatewayTextLookup(private val outer: SalesRepository, private val text: String) : () -> Any? {
    override fun invoke(): Any? {
        return outer.gateway.lookup(text)
    }
}
