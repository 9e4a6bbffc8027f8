/*
 * An AppCompatTextView subclass that adds nothing. Its three constructors forward unchanged, and
 * the AttributeSet one serves inflation from XML.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

/** A text view of a list row. */
public class TextBinding extends androidx.appcompat.widget.AppCompatTextView {

    public TextBinding(Context context) {
        super(context);
    }

    public TextBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextBinding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
