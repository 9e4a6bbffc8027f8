/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package dop

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
