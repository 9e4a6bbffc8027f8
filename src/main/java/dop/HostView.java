/*
 * Names a ConstraintLayout type that adds nothing. Each constructor hands its arguments to the
 * parent, so the view works from code or from an inflated layout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class HostView extends ConstraintLayout {

    public HostView(Context context) {
        super(context);
    }

    public HostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
