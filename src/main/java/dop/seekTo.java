/*
 * A ConstraintLayout subclass adding no behaviour; its three constructors match the superclass's,
 * so both code and XML inflation can create it.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class seekTo extends ConstraintLayout {

    public seekTo(Context context) {
        super(context);
    }

    public seekTo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public seekTo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
