/*
 * Adds nothing to ConstraintLayout: its three constructors forward to the parent's, so inflation
 * can create it with attributes and a default style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LabelRowLayout extends ConstraintLayout {

    public LabelRowLayout(Context context) {
        super(context);
    }

    public LabelRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
