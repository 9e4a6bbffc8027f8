/*
 * Declares a ConstraintLayout subclass whose three constructors pass straight to the superclass,
 * so it can be built in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ViewHost extends ConstraintLayout {

    public ViewHost(Context context) {
        super(context);
    }

    public ViewHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
