/*
 * Extends TabLayout to swap tab icons as the selection changes. setupWithViewPager stores two icon
 * ids, then registers a listener: a tab that leaves selection gets selectedIconId, and a newly
 * selected tab gets futureIconId. Both cases go through applyIcon, which finds the tab strip
 * (child 0), takes the tab's view, and sets the icon on that view's second child if it has the
 * expected text type. The counters in the companion object are shared by every instance.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class IconTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {
    /**
     * -1 means unset; applyIcon skips it, so no icons change until setupWithViewPager stores real
     * ids.
     */
    private var selectedIconId: Int = -1
    private var futureIconId: Int = -1

    /**
     * The ids are stored before the listener exists, and the listener reads the fields rather than
     * the parameters. Each call adds another listener, because addOnTabSelectedListener does not
     * replace earlier ones.
     */
    fun setupWithViewPager(viewPager: TabViewPager?, selectedIconId: Int, futureIconId: Int) {
        this.selectedIconId = selectedIconId
        this.futureIconId = futureIconId
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                applyIcon(tab, this@IconTabLayout.selectedIconId)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                applyIcon(tab, this@IconTabLayout.futureIconId)
            }
        })
        super.setupWithViewPager(viewPager)
        flowCounter = (flowSeed + 79) % 128
    }

    /**
     * Assumes the layout's first child is a ViewGroup; a missing child or a different view type
     * makes the cast throw.
     */
    private fun tabStrip(): ViewGroup {
        flowCounter = (flowSeed + 53) % 128
        val childAt = getChildAt(0)
        val group = childAt as ViewGroup
        val i = flowSeed + 65
        flowCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return group
    }

    fun setSelectedTypeFace(position: Int) {
        flowSeed = (flowCounter + 11) % 128
        applyIcon(getTabAt(position), this.futureIconId)
        flowCounter = (flowSeed + 47) % 128
    }

    /**
     * Returns null for a null tab, for a tab view that is not a ViewGroup, and when child 1 is
     * absent or of another type.
     */
    private fun findTabTextView(tab: TabLayout.Tab?): `MediaBrowserCompat$MediaBrowserImplBase$3`? {
        flowSeed = (flowCounter + 49) % 128
        var textView: `MediaBrowserCompat$MediaBrowserImplBase$3`? = null
        if (tab != null) {
            val childAt: View? = tabStrip().getChildAt(tab.getPosition())
            val group = childAt as? ViewGroup
            val child: View?
            if (group != null) {
                child = group.getChildAt(1)
                flowCounter = (flowSeed + 91) % 128
            } else {
                child = null
            }
            if (child is `MediaBrowserCompat$MediaBrowserImplBase$3`) {
                flowSeed = (flowCounter + 19) % 128
                textView = child
            }
        }
        return textView
    }

    /**
     * The parameter shadows the field; it is whichever id the caller passes, and -1 makes the call
     * do nothing.
     */
    private fun applyIcon(tab: TabLayout.Tab?, selectedIconId: Int) {
        if (selectedIconId != -1) {
            flowSeed = (flowCounter + 99) % 128
            val textView = findTabTextView(tab)
            if (textView != null) {
                FakeDoorTrackingResponse.setIcon(textView as TextView, selectedIconId)
                flowCounter = (flowSeed + 115) % 128
            }
        }
    }

    /**
     * An index with no tab returns quietly and changes nothing.
     */
    fun setTabContentDescription(tabIndex: Int, contentDescription: String) {
        flowCounter = (flowSeed + 59) % 128
        val tabAt = getTabAt(tabIndex) ?: return
        tabAt.setContentDescription(contentDescription)
        flowCounter = (flowSeed + 25) % 128
    }

    /**
     * Returns null when i is not below the strip's child count or when the child there is not a
     * ViewGroup; a negative i gets a null child and so also returns null.
     */
    fun tabViewAt(i: Int): ViewGroup? {
        val i2 = flowSeed + 115
        flowCounter = i2 % 128
        var group: ViewGroup? = null
        val inRange = if (i2 % 2 != 0) tabStrip().childCount > i else tabStrip().childCount > i
        if (inRange) {
            val childAt = tabStrip().getChildAt(i)
            if (childAt is ViewGroup) {
                val i3 = flowCounter + 85
                flowSeed = i3 % 128
                group = childAt
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        flowSeed = (flowCounter + 75) % 128
        return group
    }

    companion object {

        // Counters that drive the class's branch checks.
        private var flowSeed: Int = 1
        private var decodeKey: Long = 0L
        private var flowCounter: Int = 0

        init {
            initDecodeKey()
            flowCounter = (flowSeed + 15) % 128
        }

        @JvmStatic
        private fun initDecodeKey() {
            decodeKey = -7425674694122612119L
        }

        // Decodes an encoded string from the given character data.
        private fun decodeString(chars: CharArray, offset: Int): String {
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.transform(decodeKey, chars, offset)
                // The first four decoded characters serve as a repeating key and are dropped from
                // the result. For example, index 5 gives offset 1, so the character there is xored
                // with decoded[1] and with 1 * decodeKey truncated to Int.
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.offset = CharDecodeLock.index - 4
                    decoded[CharDecodeLock.index] = (decoded[CharDecodeLock.index].code.toLong()
                            xor decoded[CharDecodeLock.index % 4].code.toLong()
                            xor (CharDecodeLock.offset * decodeKey)).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
