/*
 * A plain ConstraintLayout subclass: the three constructors only hand their arguments to the
 * superclass.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ModeSelector extends ConstraintLayout {

    public ModeSelector(Context context) {
        super(context);
    }

    public ModeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A defStyleAttr of zero means no default style is taken from the theme.
     */
    public ModeSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
