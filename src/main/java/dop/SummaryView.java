/*
 * A ConstraintLayout without extra behavior. Its constructors forward unchanged, so the view can
 * come from code or from an inflated XML layout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SummaryView extends ConstraintLayout {

    public SummaryView(Context context) {
        super(context);
    }

    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
