/*
 * A ConstraintLayout that adds nothing to its parent class. The three constructors give the
 * platform the signatures it needs to build the view from XML, with or without attributes and a
 * style.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The root of the details row layout. */
public class DetailRowView extends ConstraintLayout {

    public DetailRowView(Context context) {
        super(context);
    }

    public DetailRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
