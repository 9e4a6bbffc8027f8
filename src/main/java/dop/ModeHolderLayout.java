/*
 * Adds no state or behaviour to ConstraintLayout; every constructor passes its arguments straight
 * through.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ModeHolderLayout extends ConstraintLayout {

    public ModeHolderLayout(Context context) {
        super(context);
    }

    /**
     * The form used when the view is inflated from an XML layout.
     */
    public ModeHolderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModeHolderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
