package dop

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment it was created with.
 */
class DomicileFragmentProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
