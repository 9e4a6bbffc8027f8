/*
 * A ConstraintLayout subclass adding no behaviour; its constructors forward context, attributes
 * and default style so XML inflation works.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CloseLayout extends ConstraintLayout {

    public CloseLayout(Context context) {
        super(context);
    }

    public CloseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
