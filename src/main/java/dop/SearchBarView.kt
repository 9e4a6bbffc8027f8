/*
 * Builds a search field from an inflated binding that holds an input, a close button and two
 * dividers. The constructor reads styled attributes for the hint, the close size, the colors and
 * the divider visibility. A TextWatcher added in init feeds the input length into
 * onTextCountChanged. That method toggles the editing flag and restyles the close button. onClear
 * acts only while editing. It forwards to the listener stored by setFilterIconClickListener, which
 * is attached to no view here.
 */
package dop

import androidx.core.content.ContextCompat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout

class SearchBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the bound views become children of this FrameLayout.
     */
    val binding: SearchBarBinding
    private var firstColorRes: Int = 0
    private var secondColorRes: Int = 0
    private var textColorRes: Int = 0

    /**
     * True while the input holds text, and it gates onClear.
     */
    private var editing: Boolean = false

    private var filterIconClickListener: View.OnClickListener? = null

    /**
     * Raw attribute value applied directly as the visibility of secondDivider. The default 0
     * equals View.VISIBLE.
     */
    private var visibilityValue: Int = 0

    init {
        binding = SearchBarBinding.inflate(LayoutInflater.from(context), this)
        // These defaults stay in effect when there are no attributes, and attribute lookups fall
        // back to the same ids.
        firstColorRes = 2131100614
        secondColorRes = 2131100574
        textColorRes = 2131100334

        // Without attributes, no hint is set, no close click handler is set and no text watcher is
        // added.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SearchBarView, 0, 0)

            // Indices are positions in R.styleable.SearchBarView, and each read falls back to its
            // given default.
            setHint(resources.getString(a.getResourceId(3, 2131955328)))
            visibilityValue = a.getInt(4, 0)
            setCloseSize(a.getDimensionPixelSize(1, resources.getDimensionPixelSize(2131165465)).toFloat())
            textColorRes = a.getResourceId(0, 2131100334)
            firstColorRes = a.getResourceId(5, 2131100614)
            tintView(binding.firstDivider, firstColorRes)
            secondColorRes = a.getResourceId(2, 2131100574)
            tintView(binding.secondDivider, secondColorRes)
            binding.searchInput.setText("")
            binding.secondDivider.visibility = visibilityValue
            BindingUtils.setClickListener(binding.closeButton) { v -> onClear(v) }

            setFilterOnChangeListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        // A null sequence is ignored, so the state changes only on real text.
                        onTextCountChanged(s.length)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Recycled after the last read, and the TypedArray must not be touched after this.
            a.recycle()
        }

    }

    /**
     * Changes only the flag and leaves the close button styling until the next length change.
     */
    fun setEditing(editing: Boolean) {
        this.editing = editing
    }

    fun setText(text: String) {
        binding.searchInput.setText(text)
    }

    fun setHint(hint: String) {
        binding.searchInput.hint = hint
    }

    fun setCloseSize(textSize: Float) {
        binding.closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setFilterIconClickListener(listener: View.OnClickListener?) {
        this.filterIconClickListener = listener
    }

    /**
     * clear() fires the watcher with length 0 at once, so editing is already false and the button
     * restyled before the listener runs.
     */
    private fun onClear(v: View) {
        if (editing) {
            binding.searchInput.text.clear()
            binding.searchInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            filterIconClickListener?.onClick(v)
        }
    }

    fun onTextCountChanged(length: Int) {
        // Typing "a" switches to editing, "ab" changes nothing, and deleting back to "" returns to
        // idle.
        if (length != 0 && !editing) {
            editing = true
            resources
            binding.closeButton.text = ""
            binding.closeButton.setTextColor(ContextCompat.getColor(context, textColorRes))
            binding.closeButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else if (length == 0) {
            editing = false
            resources
            binding.closeButton.text = ""
            binding.closeButton.setTextColor(ContextCompat.getColor(context, 2131100487))
            binding.closeButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Replaces the whole background with a solid color.
     */
    private fun tintView(view: View, colorId: Int) {
        val color = ContextCompat.getColor(context, colorId)
        view.setBackgroundColor(color)
    }

    /**
     * Adds rather than replaces, so every registered watcher fires on each change.
     */
    fun setFilterOnChangeListener(filterListener: TextWatcher) {
        binding.searchInput.addTextChangedListener(filterListener)
    }

    fun removeFilterOnChangeListener(filterListener: TextWatcher) {
        binding.searchInput.removeTextChangedListener(filterListener)
    }

    /**
     * Passes the state down so the input and close button match this view.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.searchInput.isEnabled = enabled
        binding.closeButton.isEnabled = enabled
    }

    companion object {
        private val keyTable = intArrayOf()

        // Block decoder for the obfuscated strings, driven by the shared cipher state
        private fun decode(data: IntArray, len: Int): String {
            synchronized(CipherState.lock) {
                val cs = CharArray(4)
                // Two chars per int, because each int holds two 16-bit halves.
                val charSum = CharArray(data.size shl 1)
                // keySchedule works on this copy, so keyTable itself is never passed to it.
                val key = keyTable.clone()

                CipherState.index = 0
                while (CipherState.index < data.size) {
                    // Splitting into 16-bit halves and joining them again rebuilds the same 32-bit
                    // left and right words.
                    cs[0] = (data[CipherState.index] shr 16).toChar()
                    cs[1] = data[CipherState.index].toChar()
                    cs[2] = (data[CipherState.index + 1] shr 16).toChar()
                    cs[3] = data[CipherState.index + 1].toChar()
                    CipherState.left = (cs[0].code shl 16) + cs[1].code
                    CipherState.right = (cs[2].code shl 16) + cs[3].code
                    CipherState.keySchedule(key)
                    for (i in 0..15) {
                        // Each round XORs the left word with one key word, mixes it into the right
                        // word and swaps the two.
                        CipherState.left = CipherState.left xor key[i]
                        CipherState.right = CipherState.feistel(CipherState.left) xor CipherState.right
                        val temp = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = temp
                    }
                    // Reverses the swap of the last round before the final key words are applied.
                    val temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp
                    CipherState.right = CipherState.right xor key[16]
                    CipherState.left = CipherState.left xor key[17]
                    cs[0] = CipherState.left.ushr(16).toChar()
                    cs[1] = CipherState.left.toChar()
                    cs[2] = CipherState.right.ushr(16).toChar()
                    cs[3] = CipherState.right.toChar()
                    CipherState.keySchedule(key)
                    // Output goes at twice the index, so the block at index 2 fills charSum[4] to
                    // charSum[7].
                    charSum[CipherState.index shl 1] = cs[0]
                    charSum[(CipherState.index shl 1) + 1] = cs[1]
                    charSum[(CipherState.index shl 1) + 2] = cs[2]
                    charSum[(CipherState.index shl 1) + 3] = cs[3]
                    CipherState.index += 2
                }
                // len cuts off any padding chars from the last block.
                return String(charSum, 0, len)
            }
        }
    }
}
