/*
 * Returns the Fragment it was built with, typed as Any, each time it is invoked with no arguments.
 */
package dop

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any = fragment
}
