/*
 * A plain ConstraintLayout subtype: each constructor passes straight to the parent, so code and
 * XML inflation behave as for ConstraintLayout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AppBarView extends ConstraintLayout {

    public AppBarView(Context context) {
        super(context);
    }

    public AppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
