/*
 * A ConstraintLayout that adds no behavior; its constructors let it be built in code or inflated
 * from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ControlsView extends ConstraintLayout {

    public ControlsView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public ControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
