/*
 * A ConstraintLayout subclass that adds no behaviour of its own. Its three constructors pass the
 * context, attributes and default style straight to the parent, so the view can be inflated from
 * XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CalloutCard extends ConstraintLayout {

    public CalloutCard(Context context) {
        super(context);
    }

    public CalloutCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalloutCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
