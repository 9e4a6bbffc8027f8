/*
 * Gives ConstraintLayout's Guideline its own type in this package; each constructor passes its
 * arguments unchanged to the matching Guideline constructor, so it inflates from XML like a
 * Guideline.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Guideline;

public class GuidelineView extends Guideline {

    public GuidelineView(Context context) {
        super(context);
    }

    public GuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuidelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
