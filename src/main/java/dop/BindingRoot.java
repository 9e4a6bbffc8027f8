/*
 * A ConstraintLayout subclass whose three constructors only forward their arguments, adding no
 * behaviour beyond a distinct type name.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BindingRoot extends ConstraintLayout {

    public BindingRoot(Context context) {
        super(context);
    }

    public BindingRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingRoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
