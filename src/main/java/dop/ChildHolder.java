/*
 * Adds nothing to FrameLayout; its constructors forward context, attributes and default style so
 * the view can be created in code or from a layout file.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ChildHolder extends FrameLayout {

    public ChildHolder(Context context) {
        super(context);
    }

    public ChildHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
