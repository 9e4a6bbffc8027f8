/*
 * A plain FrameLayout subclass; the three constructors forward unchanged so it can be inflated
 * from XML or created in code.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ChildrenView extends FrameLayout {

    public ChildrenView(Context context) {
        super(context);
    }

    public ChildrenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildrenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
