/*
 * Builds a tooltip view that takes its text and a type from XML attributes, inflates a fixed
 * layout into itself and shows the text in that layout's TextView. The constructor reads the
 * attributes before it inflates, so the text is ready when the TextView exists.
 */
package itau.com.avimessenger.util.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import common.BaseTooltipLayout

import itau.com.avimessenger.R

class TooltipViewChat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTooltipLayout(context, attrs, defStyleAttr) {

    private var tooltipText: String? = ""

    /**
     * Read from XML, falling back to TYPE_MESSAGE when the attribute is absent.
     */
    private var tooltipType = TYPE_MESSAGE

    init {
        // setupView passes tooltipText to the layout, so the attributes must be read first.
        setupStyleables(attrs)
        setupView()
    }

    /**
     * Method thats retrieve the values from view XML TooltipViewChat
     */
    private fun setupStyleables(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TooltipViewChat,
            0,
            0
        )
        try {
            // The XML text is only taken when no text has been set yet.
            if (tooltipText.isNullOrEmpty()) {
                tooltipText = typedArray.getString(R.styleable.TooltipViewChat_tooltipChatText)
            }
            tooltipType = typedArray.getInteger(R.styleable.TooltipViewChat_tooltipChatType, TYPE_MESSAGE)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle()
        }
    }

    private fun setupView() {
        inflate(context, R.layout.tooltip_purple_arrow_down_right, this)

        setText(tooltipText)
    }

    fun setText(text: String?) {
        val textView = findViewById<TextView>(R.id.tooltipTextView)
        // The ?. makes this do nothing when the inflated layout has no tooltipTextView.
        textView?.text = text
    }

    companion object {

        private const val TYPE_MESSAGE = 0

    }
}
