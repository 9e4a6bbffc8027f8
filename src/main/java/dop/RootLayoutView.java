/*
 * A ConstraintLayout with no behaviour of its own. Its three constructors forward to the parent,
 * so it can be built in code or inflated from layout XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RootLayoutView extends ConstraintLayout {

    public RootLayoutView(Context context) {
        super(context);
    }

    public RootLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
