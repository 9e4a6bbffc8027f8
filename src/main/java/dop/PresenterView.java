/*
 * A FrameLayout with no behaviour of its own; each constructor forwards context, XML attributes
 * and default style unchanged, so layouts can inflate it.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class PresenterView extends FrameLayout {

    public PresenterView(Context context) {
        super(context);
    }

    public PresenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PresenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
