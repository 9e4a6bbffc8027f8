/*
 * A ConstraintLayout subclass with no added behaviour. The three constructors forward to the
 * parent, so it can be built in code or inflated from XML, with or without a style attribute.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class HostLayout extends ConstraintLayout {

    public HostLayout(Context context) {
        super(context);
    }

    public HostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HostLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
