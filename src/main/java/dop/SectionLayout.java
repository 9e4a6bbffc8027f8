/*
 * A ConstraintLayout subclass whose constructors only forward to the parent's, so it inflates from
 * XML or builds in code exactly like a ConstraintLayout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SectionLayout extends ConstraintLayout {

    public SectionLayout(Context context) {
        super(context);
    }

    public SectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
