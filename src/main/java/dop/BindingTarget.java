/*
 * A FrameLayout subclass that only forwards the three standard view constructors, so it lays out
 * and draws like a plain FrameLayout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class BindingTarget extends FrameLayout {

    public BindingTarget(Context context) {
        super(context);
    }

    public BindingTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingTarget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
