/*
 * A ConstraintLayout that adds no behavior of its own; its three constructors only forward to
 * ConstraintLayout's, so it can be created in code or inflated from XML with or without a default
 * style attribute.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

/** A view group of the header layout. */
public class MainContentView extends androidx.constraintlayout.widget.ConstraintLayout {

    public MainContentView(Context context) {
        super(context);
    }

    public MainContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
