/*
 * A ConstraintLayout that adds nothing of its own; its three constructors pass through unchanged
 * for code and XML inflation.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class GroupView extends ConstraintLayout {

    public GroupView(Context context) {
        super(context);
    }

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
