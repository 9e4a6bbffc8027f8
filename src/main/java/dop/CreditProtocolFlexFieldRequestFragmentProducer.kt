/*
 * Zero-argument function that returns the Fragment it was built with, the same instance on each
 * invoke.
 */
package dop

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreditProtocolFlexFieldRequestFragmentProducer(private val DefaultOperationProfile: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = DefaultOperationProfile
}
