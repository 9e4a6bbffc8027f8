/*
 * A ConstraintLayout subclass with no added logic; the three constructors forward so it can be
 * inflated from XML or created in code.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ClearLayout extends ConstraintLayout {

    public ClearLayout(Context context) {
        super(context);
    }

    public ClearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
