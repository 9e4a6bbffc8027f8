/*
 * A ConstraintLayout subclass that only delegates its constructors, so XML inflation can create
 * it.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LookupView extends ConstraintLayout {

    public LookupView(Context context) {
        super(context);
    }

    public LookupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LookupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
