package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout subclass with no logic of its own; all three constructors hand their
 * arguments straight to the parent.
 */
public class MenuPresenterView extends ConstraintLayout {

    public MenuPresenterView(Context context) {
        super(context);
    }

    public MenuPresenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuPresenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
