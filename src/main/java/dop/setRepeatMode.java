/*
 * Behaves exactly as ConstraintLayout: each of the three constructors passes its arguments to the
 * matching superclass constructor and does nothing else.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class setRepeatMode extends ConstraintLayout {

    public setRepeatMode(Context context) {
        super(context);
    }

    public setRepeatMode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setRepeatMode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
