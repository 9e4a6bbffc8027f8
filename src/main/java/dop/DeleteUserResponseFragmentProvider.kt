/*
 * Wraps a Fragment as a Function0 whose invoke returns that same instance on every call.
 */
package dop

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DeleteUserResponseFragmentProvider(internal val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
