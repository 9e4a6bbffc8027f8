/*
 * A text view with no behaviour of its own; each constructor only forwards to AppCompatTextView.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ModeView extends AppCompatTextView {

    public ModeView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, passing the attributes from XML.
     */
    public ModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
