/*
 * Defers a binder deliver call with a number and text until invoked.
 */
package dop

class BinderDeliver(private val outer: SalesRepository, private val num: Int, private val text: String) : () -> Any? {
    override fun invoke(): Any? {
        return outer.binder.deliver(num, text)
    }
}
