/*
 * A text view that adds nothing to AppCompatTextView. Its constructors forward the context,
 * attributes and default style attribute so it can be inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StateLabel extends AppCompatTextView {

    public StateLabel(Context context) {
        super(context);
    }

    public StateLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
