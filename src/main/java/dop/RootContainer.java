/*
 * A ConstraintLayout with no added behaviour. Its three constructors forward to the parent, so it
 * can be created in code or inflated from layout XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RootContainer extends ConstraintLayout {

    public RootContainer(Context context) {
        super(context);
    }

    public RootContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
