/*
 * A LinearLayout with no added behaviour; its three constructors pass through to the superclass,
 * so both XML inflation and creation in code work.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class FieldListLayout extends LinearLayout {

    public FieldListLayout(Context context) {
        super(context);
    }

    public FieldListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
