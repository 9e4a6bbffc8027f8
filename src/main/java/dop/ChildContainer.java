/*
 * A FrameLayout subclass with no behaviour of its own; the three constructors pass straight to the
 * framework so it can be built in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ChildContainer extends FrameLayout {

    public ChildContainer(Context context) {
        super(context);
    }

    public ChildContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
