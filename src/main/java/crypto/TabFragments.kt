/*
 * FragmentHost is simply FragmentManager. Each tab class is an empty Fragment subclass with the
 * no-argument constructor the framework needs to recreate fragments.
 */
package crypto

import androidx.fragment.app.Fragment

/** The fragment manager that [TabFragmentAdapter] pages in. */
typealias FragmentHost = androidx.fragment.app.FragmentManager

/** [TabFragmentAdapter]'s three pages: the tree names only their classes, so they show nothing. */
class FirstTabFragment : Fragment()

class SecondTabFragment : Fragment()

class ThirdTabFragment : Fragment()
