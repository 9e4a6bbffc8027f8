/*
 * Declares a FrameLayout subclass whose three constructors pass to the superclass, so it can be
 * created in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class WrapperView extends FrameLayout {

    public WrapperView(Context context) {
        super(context);
    }

    public WrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
