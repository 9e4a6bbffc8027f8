/*
 * A plain FrameLayout used as the root of layouts that keep their binding in its tag. Its
 * constructors only forward to FrameLayout's, for building in code or inflating from XML.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root view of a layout whose binding is kept in its tag ({@link ViewBindingHolder}). */
public class BindableView extends FrameLayout {

    public BindableView(Context context) {
        super(context);
    }

    public BindableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
