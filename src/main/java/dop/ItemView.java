/*
 * A ConstraintLayout with no state or behaviour of its own; each constructor only forwards to the
 * superclass.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemView extends ConstraintLayout {

    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is a theme attribute that supplies the view's default styles.
     */
    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
