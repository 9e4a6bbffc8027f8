/*
 * A FrameLayout with no behaviour of its own. Its three constructors forward to the parent, so it
 * can be built in code or inflated from layout XML with attributes.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The view that PaymentScreenBinding casts its result area to (a different class from the generic crypto.ResultWrapper). */
public class ResultWrapper extends FrameLayout {

    public ResultWrapper(Context context) {
        super(context);
    }

    public ResultWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
