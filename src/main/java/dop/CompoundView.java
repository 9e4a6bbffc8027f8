/*
 * A ConstraintLayout that adds no behavior; its constructors let it be built in code or inflated
 * from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CompoundView extends ConstraintLayout {

    public CompoundView(Context context) {
        super(context);
    }

    public CompoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling.
     */
    public CompoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
