/*
 * Backs a tabbed ViewPager: addPage appends a factory, a tag and an empty slot to three parallel
 * lists that stay equal in length. Titles come from the tags, new pages from the factories, and
 * instantiateItem records each fragment so getFragmentOrNull can return it.
 */
package dop

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabFragmentAdapter(manager: FragmentManager, behavior: Int = 0) : FragmentPagerAdapter(manager, behavior) {
    
    private val factories = ArrayList<() -> Fragment>()
    private val tags = ArrayList<String>()
    private val fragments = ArrayList<Fragment?>()
    
    override fun getPageTitle(position: Int): CharSequence = titleAt(position)
    
    /**
     * FragmentPagerAdapter calls this only when it has no fragment for the position, so a factory
     * may run again after its fragment is destroyed.
     */
    override fun getItem(position: Int): Fragment = factories[position]()
    
    override fun getCount(): Int = factories.size
    
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = fragment
        return fragment
    }

    private fun titleAt(position: Int): String = tags[position]
    
    fun addPage(tag: String, fragmentFactory: () -> Fragment) {
        factories.add(fragmentFactory)
        tags.add(tag)
        fragments.add(null)
    }
    
    /**
     * Gives null both for an out-of-range position and for a page not yet instantiated.
     */
    fun getFragmentOrNull(position: Int): Fragment? = fragments.getOrNull(position)
}
