/*
 * A ConstraintLayout subclass without extra behavior. Its constructors only forward the context,
 * attribute set and default style attribute, matching the forms layout inflation calls.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class StepView extends ConstraintLayout {

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
