/*
 * Returns the fragment it was built with on every call.
 */
package dop

import androidx.fragment.app.Fragment

class CreditOrderFragmentProvider(private val fragment: Fragment):() -> Any? {

    override fun invoke(): Fragment { return fragment }

}
