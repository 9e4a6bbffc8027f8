/*
 * A ConstraintLayout subclass with just the standard view constructors, each handing its arguments
 * to the superclass unchanged, with no added state or behaviour.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BindingRootView extends ConstraintLayout {

    public BindingRootView(Context context) {
        super(context);
    }

    public BindingRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
