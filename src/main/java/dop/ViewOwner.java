/*
 * Declares a ConstraintLayout subclass whose three constructors pass straight to the superclass,
 * so it can be built in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ViewOwner extends ConstraintLayout {

    public ViewOwner(Context context) {
        super(context);
    }

    public ViewOwner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewOwner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
