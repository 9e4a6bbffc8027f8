/*
 * A ConstraintLayout subclass that adds no behaviour: its three constructors pass the context,
 * attributes and default style attribute straight to ConstraintLayout, so it can be built in code
 * or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class NumberLogView extends ConstraintLayout {

    public NumberLogView(Context context) {
        super(context);
    }

    public NumberLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
