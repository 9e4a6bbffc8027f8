/*
 * A FrameLayout under its own type; the three constructors forward unchanged to FrameLayout's, for
 * creation from code or XML with or without a style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class AnchorView extends FrameLayout {

    public AnchorView(Context context) {
        super(context);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
