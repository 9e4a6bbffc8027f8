/*
 * A ConstraintLayout subclass offering only the standard constructors, each forwarding its
 * arguments, so it behaves exactly like ConstraintLayout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BoundView extends ConstraintLayout {

    public BoundView(Context context) {
        super(context);
    }

    public BoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
