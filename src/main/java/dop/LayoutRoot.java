/*
 * A plain ConstraintLayout subclass whose three constructors only delegate, so layout XML can
 * inflate it under this name.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutRoot extends ConstraintLayout {

    public LayoutRoot(Context context) {
        super(context);
    }

    public LayoutRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutRoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
