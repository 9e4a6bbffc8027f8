/*
 * Aliases an Observer of nullable values and declares a change callback. The callback's companion
 * helper forwards to the given screen's onValueChanged.
 */
package dop

/** A LiveData observer of any value, under the name KitCreator implements. */
typealias create = androidx.lifecycle.Observer<Any?>

/** The material-supply kit screen that KitCreator tells when the value it observes changes. */
interface NotFoundError {
    fun onValueChanged()

    companion object {
        @JvmStatic
        fun onValueChanged(screen: NotFoundError) = screen.onValueChanged()
    }
}
