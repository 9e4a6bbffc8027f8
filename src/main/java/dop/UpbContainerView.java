/*
 * Declares a ConstraintLayout subclass with the three standard view constructors, so it can be
 * built in code or inflated from XML, optionally with a default style attribute.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class UpbContainerView extends ConstraintLayout {

    public UpbContainerView(Context context) {
        super(context);
    }

    public UpbContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpbContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
