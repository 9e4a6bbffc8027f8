/*
 * A ConstraintLayout subclass with no behaviour of its own; the three constructors cover creation
 * in code and inflation from XML, with or without a default style attribute.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The root of the Pix onboarding toast's layout ({@link findPartiallyOrCompletelyInvisibleChildClosestToEnd}). */
public class setIconUri extends ConstraintLayout {

    public setIconUri(Context context) {
        super(context);
    }

    public setIconUri(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setIconUri(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
