/*
 * Maps FragmentPagerAdapter's getCount onto an abstract getItemCount, so subclasses give the page
 * count under that name. behavior is passed to the parent unchanged.
 */
package crypto

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter whose subclasses give their pages through getItem and their number through getItemCount.
 */
abstract class BaseFragmentAdapter(manager: FragmentManager, behavior: Int) : FragmentPagerAdapter(manager, behavior) {

    abstract fun getItemCount(): Int

    override fun getCount(): Int = getItemCount()
}
