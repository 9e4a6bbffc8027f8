/*
 * Subclasses ConstraintLayout without adding behavior. The three constructors forward to the
 * superclass, so the view can be built in code or inflated from XML.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ValidationSection extends ConstraintLayout {

    public ValidationSection(Context context) {
        super(context);
    }

    public ValidationSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidationSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
