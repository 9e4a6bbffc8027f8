/*
 * A LinearLayout subclass with no behaviour of its own; the three constructors forward so it can
 * be made in code or inflated with attributes and a style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ChildrenContainer extends LinearLayout {

    public ChildrenContainer(Context context) {
        super(context);
    }

    public ChildrenContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildrenContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
