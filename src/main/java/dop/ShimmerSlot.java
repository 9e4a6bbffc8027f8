/*
 * A FrameLayout with no behaviour of its own; the three constructors only forward to FrameLayout,
 * so it can be built in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ShimmerSlot extends FrameLayout {

    public ShimmerSlot(Context context) {
        super(context);
    }

    public ShimmerSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerSlot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
