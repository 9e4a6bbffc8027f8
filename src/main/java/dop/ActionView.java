/*
 * A ConstraintLayout under its own type; the three constructors forward unchanged to
 * ConstraintLayout's, covering creation from code and from XML with or without a style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ActionView extends ConstraintLayout {

    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
