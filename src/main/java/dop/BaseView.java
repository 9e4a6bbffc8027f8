/*
 * A ConstraintHelper subclass with only the three standard view constructors, each passing its
 * arguments unchanged, so it behaves as a plain helper.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

public class BaseView extends ConstraintHelper {

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
