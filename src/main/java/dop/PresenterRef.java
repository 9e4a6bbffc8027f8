/*
 * A FrameLayout adding no behaviour; its three constructors forward context, XML attributes and
 * default style unchanged, so layouts can inflate it.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class PresenterRef extends FrameLayout {

    public PresenterRef(Context context) {
        super(context);
    }

    public PresenterRef(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PresenterRef(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
