/*
 * A plain FrameLayout subclass whose three constructors forward unchanged, letting layouts inflate
 * it with attributes and a default style attribute.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ChildLayout extends FrameLayout {

    public ChildLayout(Context context) {
        super(context);
    }

    public ChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
