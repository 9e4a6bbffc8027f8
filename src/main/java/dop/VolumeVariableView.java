/*
 * Declares a ConstraintLayout subclass with the three standard view constructors passed straight
 * to the superclass, so it can be built in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class VolumeVariableView extends ConstraintLayout {

    public VolumeVariableView(Context context) {
        super(context);
    }

    public VolumeVariableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VolumeVariableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
