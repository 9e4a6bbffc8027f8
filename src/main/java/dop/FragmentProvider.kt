/*
 * Wraps one fixed Fragment as a function returning it on each call.
 */
package dop

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
