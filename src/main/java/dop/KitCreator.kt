/*
 * Forwards each onChanged call to NotFoundError.onValueChanged with notFound, ignoring the value.
 */
package dop

class KitCreator(@JvmField val notFound: NotFoundError) : create {
    override fun onChanged(t: Any?) {
        NotFoundError.onValueChanged(notFound)
    }
}
