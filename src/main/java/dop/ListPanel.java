/*
 * A ConstraintLayout with no additions, whose constructors delegate so it can be inflated from XML
 * with any style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ListPanel extends ConstraintLayout {

    public ListPanel(Context context) {
        super(context);
    }

    public ListPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
