/*
 * A ConstraintLayout with no behavior of its own. The three constructors forward the context,
 * attributes and default style attribute, so layouts can inflate it.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class StateLabelView extends ConstraintLayout {

    public StateLabelView(Context context) {
        super(context);
    }

    public StateLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
