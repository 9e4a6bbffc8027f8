/*
 * A FrameLayout subclass that adds nothing; the three constructors forward to the parent for use
 * in code or in inflated layouts.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class IconSlot extends FrameLayout {

    public IconSlot(Context context) {
        super(context);
    }

    public IconSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconSlot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
