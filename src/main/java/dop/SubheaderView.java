/*
 * A ConstraintLayout that adds nothing. Its three constructors pass straight through, so the view
 * can be built in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SubheaderView extends ConstraintLayout {

    public SubheaderView(Context context) {
        super(context);
    }

    public SubheaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubheaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
