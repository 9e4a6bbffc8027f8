/*
 * A ConstraintLayout that adds nothing of its own. Its three constructors forward to the parent,
 * so it can be created in code or inflated from layout XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ReceiverContainer extends ConstraintLayout {

    public ReceiverContainer(Context context) {
        super(context);
    }

    public ReceiverContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiverContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
