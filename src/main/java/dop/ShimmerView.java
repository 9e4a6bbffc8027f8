/*
 * Adds nothing to FrameLayout: each constructor passes its arguments straight to the matching
 * super constructor, which covers both creation in code and XML inflation.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ShimmerView extends FrameLayout {

    public ShimmerView(Context context) {
        super(context);
    }

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
