/*
 * Adds nothing to ConstraintLayout. All three constructors forward to the parent's, so the view
 * can be built in code or inflated from XML with attributes and a default style.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

/** A view group of the header layout. */
public class AppBarContentView extends androidx.constraintlayout.widget.ConstraintLayout {

    public AppBarContentView(Context context) {
        super(context);
    }

    public AppBarContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
