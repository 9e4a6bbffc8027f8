/*
 * A text view that records whether hyphenation is on and applies it through
 * setHyphenationFrequency on API 23 and later.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LabelView extends AppCompatTextView {

    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flag is kept separately, so the getter answers on every API level.
     */
    private boolean hyphenationEnabled;

    public boolean getHyphenationEnabled() {
        return hyphenationEnabled;
    }

    /** Breaks words with hyphens (API 23+) while enabled. */
    public void setHyphenationEnabled(boolean enabled) {
        hyphenationEnabled = enabled;
        // Below API 23 only the flag changes, so getHyphenationEnabled can report true while the
        // view's text is laid out without hyphens.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            setHyphenationFrequency(enabled ? android.text.Layout.HYPHENATION_FREQUENCY_NORMAL : android.text.Layout.HYPHENATION_FREQUENCY_NONE);
        }
    }
}
