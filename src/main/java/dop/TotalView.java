/*
 * Is a layout that adds nothing to ConstraintLayout. Its three constructors only forward, for
 * creation in code or inflation from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TotalView extends ConstraintLayout {

    public TotalView(Context context) {
        super(context);
    }

    public TotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
