/*
 * Defers a gateway lookup of the given text until invoked.
 */
package dop

class GatewayLookup(private val outer: SalesRepository, private val text: String) : () -> Any? {
    override fun invoke(): Any? {
        return outer.gateway.lookup(text)
    }
}
