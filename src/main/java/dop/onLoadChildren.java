/*
 * A FrameLayout subclass whose three standard constructors each pass straight to the superclass,
 * so it behaves exactly like FrameLayout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class onLoadChildren extends FrameLayout {

    public onLoadChildren(Context context) {
        super(context);
    }

    public onLoadChildren(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public onLoadChildren(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
