/*
 * A ConstraintLayout subclass that adds nothing. Its three constructors forward to the superclass,
 * and the two-argument one lets layout inflation create it from XML.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SessionContainer extends ConstraintLayout {

    public SessionContainer(Context context) {
        super(context);
    }

    public SessionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
