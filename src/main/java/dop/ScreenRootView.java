package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout subclass that adds no behaviour. Its three constructors pass straight to the
 * parent, and the two-argument one is the one XML inflation uses.
 */
public class ScreenRootView extends ConstraintLayout {

    public ScreenRootView(Context context) {
        super(context);
    }

    public ScreenRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
