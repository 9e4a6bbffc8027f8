/*
 * Adds no behavior to ConstraintLayout. All three constructors forward to the parent, so the view
 * can be created from code or from a layout that a tag lookup later searches.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The bound child view that a tag lookup finds. */
public class BoundChildView extends ConstraintLayout {

    public BoundChildView(Context context) {
        super(context);
    }

    public BoundChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoundChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
