/*
 * Adds no behaviour to FrameLayout; the constructors forward so XML inflation works with or
 * without attributes and a style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class LayerLayout extends FrameLayout {

    public LayerLayout(Context context) {
        super(context);
    }

    public LayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
