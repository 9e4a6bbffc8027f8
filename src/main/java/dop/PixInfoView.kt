/*
 * Shows a label and a title in an inflated layout. Each setter stores the string, pushes it into
 * its TextView and then calls refreshViews. That call restyles both views and passes whether the
 * title is non-empty to setEnabledState for the root. XML attributes go through the same setters
 * once during init. A companion routine rebuilds strings from a slice of a character table while
 * holding a shared lock.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

class PixInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PixProtocolRequest(context, attrs, defStyleAttr) {

    /**
     * Inflates with this view as the parent; the two TextView fields below read from this binding,
     * so it must be declared first.
     */
    private val binding = PixInfoViewBinding.inflate(LayoutInflater.from(context), this)
    private val labelView: TextView = binding.labelView
    private val titleView: TextView = binding.titleView

    private var labelText: String = PixProtocolRequest.defaultText()

    private var titleText: String = PixProtocolRequest.defaultText()

    var label: String
        get() = labelText
        set(value) {
            // The backing field is set before refreshViews runs, so the refresh sees the new
            // value.
            labelText = value
            labelView.text = value
            refreshViews()
        }

    var title: String
        get() = titleText
        set(value) {
            titleText = value
            titleView.text = value
            refreshViews()
        }

    /**
     * Runs after the property initializers above, so the binding and both texts already exist
     * here.
     */
    init {
        applyAttributes(attrs)
        refreshViews()
    }

    override fun refreshViews() {
        setEnabledState(binding.root, titleText.isNotEmpty())
        labelView.applyTextStyle()
        titleView.applyTextStyle()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        // Indices 0 and 1 of the styleable array are the label and the title. An absent attribute
        // gives null and keeps the default text. Because each assignment goes through a setter,
        // init can refresh up to three times.
        context.obtainStyledAttributes(attrs, R.styleable.PixInfoView, 0, 0).apply {
            getString(0)?.let { label = it }
            getString(1)?.let { title = it }
            recycle()
        }
    }

    companion object {
        private val encodedChars = charArrayOf()

        // Rebuilds a string from a slice of encodedChars: optional bit-driven delta
        // decoding, rotation, reversal and a fixed offset subtraction.
        private fun decode(
            policyStats: ByteArray?,
            swipeRefresh: Boolean,
            params: IntArray
        ): String {
            // The loops count with the shared DecodeState.index, so overlapping calls without this
            // lock would corrupt each other.
            synchronized(DecodeState.lock) {
                // params holds the start offset, length, subtraction amount and rotation count, in
                // that order.
                val startOffset = params[0]
                val length = params[1]
                val slideType = params[2]
                val shift = params[3]
                val source = encodedChars
                var keys = CharArray(length)
                System.arraycopy(source, startOffset, keys, 0, length)
                // Each output char is twice the input plus its bit, minus the previous output. For
                // example, input 65 with bit 1 and previous 0 gives 131. policyStats needs at
                // least length entries.
                policyStats?.let {
                    val newKeys = CharArray(length)
                    var lastModified = 0.toChar()
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        val bit = policyStats[DecodeState.index].toInt()
                        newKeys[DecodeState.index] = if (bit == 1) {
                            ((keys[DecodeState.index].code shl 1) + 1 - lastModified.code).toChar()
                        } else {
                            ((keys[DecodeState.index].code shl 1) - lastModified.code).toChar()
                        }
                        lastModified = newKeys[DecodeState.index]
                        DecodeState.index = DecodeState.index + 1
                    }
                    keys = newKeys
                }
                // Rotates left by shift, so "abcde" with shift 2 becomes "cdeab"; shift must not
                // exceed length.
                if (shift > 0) {
                    val temp = CharArray(length)
                    System.arraycopy(keys, 0, temp, 0, length)
                    System.arraycopy(temp, 0, keys, length - shift, shift)
                    System.arraycopy(temp, shift, keys, 0, length - shift)
                }
                if (swipeRefresh) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = keys[length - DecodeState.index - 1]
                        DecodeState.index = DecodeState.index + 1
                    }
                    keys = reversed
                }
                // Subtracts params[2] from every char, but only when it is positive.
                if (slideType > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        keys[DecodeState.index] =
                            (keys[DecodeState.index] - params[2]).toChar()
                        DecodeState.index = DecodeState.index + 1
                    }
                }
                return String(keys)
            }
        }
    }
}
