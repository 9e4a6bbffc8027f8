/*
 * Adds nothing to AppCompatTextView. Each of its three constructors passes its arguments straight
 * through, so the view can be created in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextSlot extends AppCompatTextView {

    public TextSlot(Context context) {
        super(context);
    }

    public TextSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextSlot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
