/*
 * A deprecated text view that reads a view flag, line spacing, font padding and hyphenation from
 * the IdsText styleable. It does this once at construction and again each time setIdsStyle applies
 * a style resource. Both paths run the same steps in the same order: apply the flag, apply spacing
 * and padding, set hyphenation, then recycle the TypedArray. Font padding is emulated by setting
 * the top padding to half of the extra line spacing.
 */
package dop

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet

@Deprecated(message = "IdsText from components:ids-text is deprecated, use the IdsText from com.example.ids:ids-components instead")
open class IdsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.idsTextStyle,
) : `MediaBrowserCompat$MediaBrowserImplBase$3`(context, attrs, defStyleAttr) {
    /**
     * Holds the last style resource applied through setIdsStyle; it stays zero until that method
     * runs.
     */
    private var idsStyle = 0;
    private var hyphenationEnabled = false;
    /**
     * Kept so that applyAttributes falls back to the current padding choice when a style leaves
     * includeFontPadding unset.
     */
    private var includeFontPaddingEnabled = true;

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.IdsText,
            defStyleAttr,
            0
        ).also { array ->
            ViewFlagHelper.applyFlag(
                this@IdsTextView,
                array.getBoolean(R.styleable.IdsText_viewFlag, false)
            );
            applyAttributes(array);
            setHyphenationEnabled(
                array.getBoolean(R.styleable.IdsText_hyphenationEnabled, false));
            array.recycle();
        }
    }

    fun setHyphenationEnabled(hyphenationEnabled: Boolean) {
        this.hyphenationEnabled = hyphenationEnabled;
        if (Build.VERSION.SDK_INT >= 23) {
            hyphenationFrequency = if (hyphenationEnabled) 1 else 0;
        }
    }

    open fun setIdsStyle(idsStyle: Int) {
        `MediaSessionCompat$QueueItem$1`.onNavigationEvent(this, idsStyle);
        context.obtainStyledAttributes(idsStyle, R.styleable.IdsText).also { array ->
            ViewFlagHelper.applyFlag(
                this@IdsTextView,
                array.getBoolean(R.styleable.IdsText_viewFlag, false)
            );
            applyAttributes(array);
            setHyphenationEnabled(
                array.getBoolean(R.styleable.IdsText_hyphenationEnabled, false));
            array.recycle();
            this@IdsTextView.idsStyle = idsStyle;
        }
    }

    private fun applyAttributes(array: TypedArray) {
        // Spacing is set before padding because setIncludeFontPadding reads lineSpacingExtra to
        // work out the top padding.
        setLineSpacing(array.getDimension(R.styleable.IdsText_lineSpacingExtra, 0f), lineSpacingMultiplier);
        setIncludeFontPadding(array.getBoolean(R.styleable.IdsText_includeFontPadding, includeFontPaddingEnabled))
    }

    override fun setIncludeFontPadding(includePad: Boolean) {
        includeFontPaddingEnabled = includePad;
        if (includePad) {
            // For example, 8px of extra spacing gives 4px of top padding, while left, right and
            // bottom padding stay unchanged.
            setPadding(paddingLeft, lineSpacingExtra.toInt() / 2, paddingRight, paddingBottom);
        } else {
            // Turning padding off zeroes both the top and the bottom padding.
            setPadding(paddingLeft, 0, paddingRight, 0);
        }
    }
}
