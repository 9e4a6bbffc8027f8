/*
 * Adds nothing to LinearLayout; its constructors pass context, attributes and default style
 * through, which layout inflation needs.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ChildrenRef extends LinearLayout {

    public ChildrenRef(Context context) {
        super(context);
    }

    public ChildrenRef(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildrenRef(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
