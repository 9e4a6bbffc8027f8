/*
 * Exposes one fragment through a no-argument function that returns it on every call.
 */
package dop

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = fragment
}
