/*
 * A ConstraintLayout subclass with no behaviour of its own. Its three constructors pass the
 * context, attributes and default style straight to the superclass, so it can be built in code or
 * inflated from XML, which uses the two-argument form.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CreditView extends ConstraintLayout {

    public CreditView(Context context) {
        super(context);
    }

    public CreditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
