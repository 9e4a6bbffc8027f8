/*
 * A plain FrameLayout subtype: each constructor passes straight to the parent, so code and XML
 * inflation build it exactly as a FrameLayout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class AnimationView extends FrameLayout {

    public AnimationView(Context context) {
        super(context);
    }

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
