/*
 * A bottom navigation bar that builds one DeleteUserRequest per menu item, keyed by item id in
 * menu order, and tracks which one is selected. Construction zeroes padding inside each item view
 * and then creates the requests from the menu and selectedItemId as they are at that moment.
 * selectItem moves the selection: the old request is shown unselected and its content view
 * animated by defaultIndex, then the new one is shown selected and animated by animValue. Each
 * animation is a 150 ms ObjectAnimator on a property whose name comes from decryptString. On
 * attach, five fixed item views are passed to ShareReceivablesOptInStatus.configureItemView.
 */
package dop

import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView

class CurrentDaySalesSummaryRequest @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {
    /**
     * LinkedHashMap keeps insertion order, so entries follow menu order; it is filled only once,
     * during construction.
     */
    private val requestsById = LinkedHashMap<Int, DeleteUserRequest>()
    /**
     * Stays null if no menu item matched selectedItemId at construction, until selectItem is
     * called with a known id.
     */
    private var selectedRequest: DeleteUserRequest? = null
    /**
     * defaultIndex is the offset for an item leaving selection, and animValue is the offset for
     * the selected item; both go through DimensionUtils.toPixels before animating.
     */
    private val defaultIndex: Int = 2
    private val animValue = -2

    init {
        // Padding is cleared before the requests are built; items added to the menu later get no
        // request and are ignored by selectItem.
        clearPadding()
        setupMenuItems()
    }

    private fun setupMenuItems() {
        val menu = menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            animateItem(item)
            val labels = labelsFor(item)
            // Position is 1-based: the third of five items gets 3 and 5, and the last argument is
            // true only for the item matching selectedItemId.
            val request = DeleteUserRequest(
                context,
                item,
                index + 1,
                this.menu.size(),
                labels.first,
                labels.second,
                selectedItemId == item.itemId
            )
            requestsById[item.itemId] = request
            if (selectedItemId == item.itemId) {
                selectedRequest = request
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ShareReceivablesOptInStatus.configureItemView(findViewById<View>(2131363952))
        ShareReceivablesOptInStatus.configureItemView(findViewById<View>(2131365639))
        ShareReceivablesOptInStatus.configureItemView(findViewById<View>(2131365341))
        ShareReceivablesOptInStatus.configureItemView(findViewById<View>(2131365766))
        ShareReceivablesOptInStatus.configureItemView(findViewById<View>(2131363838))
    }

    /**
     * Requires the view for itemId to be a ViewGroup with at least one child; otherwise the cast
     * or first() throws.
     */
    private fun findContentView(itemId: Int): View {
        val container = findViewById<View>(itemId) as ViewGroup
        return container.children.first()
    }

    private fun animateTo(view: View) {
        animateView(view, animValue)
    }

    private fun animateToDefault(view: View) {
        animateView(view, defaultIndex)
    }

    private fun animateView(view: View, delta: Int) {
        val value = DimensionUtils.toPixels(context, delta)
        // With a single value, ofFloat animates from the property's current value to value, so
        // repeated calls start from wherever the view is.
        ObjectAnimator.ofFloat(view, decryptString(intArrayOf(), 12 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern(), value).apply {
            duration = 150
        }.start()
    }

    // Only the item 2131363952 starts out shifted.
    private fun animateItem(item: MenuItem) {
        if (item.itemId == 2131363952) {
            animateTo(findContentView(item.itemId))
        }
    }

    private fun labelsFor(item: MenuItem): Pair<String, String> {
        return when (item.itemId) {
            2131363838 -> "" to ""
            2131363952 -> "" to ""
            2131365341 -> "" to ""
            2131365639 -> "" to ""
            2131365766 -> "" to ""
            else -> "" to ""
        }
    }

    private fun clearPadding() {
        // Exits without change if the first child is not a ViewGroup; otherwise only the
        // descendant with id 2131364834 in each item loses its padding.
        val navMenuView = getChildAt(0) as? ViewGroup ?: return
        for (child in navMenuView.children) {
            child.findViewById<View>(2131364834)?.setPadding(0, 0, 0, 0)
        }
    }

    fun selectItem(itemId: Int) {
        // An unknown id returns without touching the current selection.
        val target = requestsById[itemId] ?: return
        // The old selection is undone before the new one is applied, so selecting the current item
        // again runs both the unselect and the select steps on it.
        selectedRequest?.showUnselected()
        selectedRequest?.currentItem()?.let { previousItem ->
            animateToDefault(findContentView(previousItem.itemId))
        }
        target.showSelected()
        selectedRequest = target
        animateTo(findContentView(itemId))
    }

    companion object {
        private val roundKeys = intArrayOf()

        // Decodes pairs of ints with a 16-round Feistel cipher keyed by roundKeys.
        private fun decryptString(tokens: IntArray, charCount: Int): String {
            // The lock is needed because index, left and right live in shared BlockCipherState
            // fields that every call overwrites.
            synchronized(BlockCipherState.lock) {
                val block = CharArray(4)
                val chars = CharArray(tokens.size shl 1)
                // The keys are cloned so that permuteKeys, which runs before and after each block,
                // never changes roundKeys itself.
                val keys = roundKeys.clone()
                BlockCipherState.index = 0
                while (BlockCipherState.index < tokens.size) {
                    // Each pair of ints is split into four 16-bit chars and rejoined as two 32-bit
                    // halves; a 4-int input gives 8 chars.
                    block[0] = (tokens[BlockCipherState.index] shr 16).toChar()
                    block[1] = tokens[BlockCipherState.index].toChar()
                    block[2] = (tokens[BlockCipherState.index + 1] shr 16).toChar()
                    block[3] = tokens[BlockCipherState.index + 1].toChar()
                    BlockCipherState.left = (block[0].code shl 16) + block[1].code
                    BlockCipherState.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.permuteKeys(keys)
                    for (round in 0 until 16) {
                        BlockCipherState.left = BlockCipherState.left xor keys[round]
                        BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left) xor BlockCipherState.right
                        val swap = BlockCipherState.left
                        BlockCipherState.left = BlockCipherState.right
                        BlockCipherState.right = swap
                    }
                    // The last swap is undone before the final key whitening with keys[16] and
                    // keys[17].
                    val swap = BlockCipherState.left
                    BlockCipherState.left = BlockCipherState.right
                    BlockCipherState.right = swap
                    BlockCipherState.right = swap xor keys[16]
                    BlockCipherState.left = BlockCipherState.left xor keys[17]
                    block[0] = (BlockCipherState.left ushr 16).toChar()
                    block[1] = BlockCipherState.left.toChar()
                    block[2] = (BlockCipherState.right ushr 16).toChar()
                    block[3] = BlockCipherState.right.toChar()
                    BlockCipherState.permuteKeys(keys)
                    chars[BlockCipherState.index shl 1] = block[0]
                    chars[(BlockCipherState.index shl 1) + 1] = block[1]
                    chars[(BlockCipherState.index shl 1) + 2] = block[2]
                    chars[(BlockCipherState.index shl 1) + 3] = block[3]
                    BlockCipherState.index += 2
                }
                // charCount trims the output, for example to 7 of 8 decoded chars.
                return String(chars, 0, charCount)
            }
        }
    }
}
