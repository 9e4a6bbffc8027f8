/*
 * A ConstraintLayout adding nothing. Its three constructors let code and XML inflation, which uses
 * the two-argument one, create it.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DetailsPanel extends ConstraintLayout {

    public DetailsPanel(Context context) {
        super(context);
    }

    public DetailsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailsPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
