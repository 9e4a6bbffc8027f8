/*
 * A ConstraintLayout subclass with no behavior of its own; its three constructors let code create
 * it and XML inflate it, with or without a default style attribute.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ExpandView extends ConstraintLayout {

    public ExpandView(Context context) {
        super(context);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
