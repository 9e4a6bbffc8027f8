/*
 * Adds nothing to ConstraintLayout; its three constructors let it be created in code or inflated
 * from XML, with or without a default style attribute.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

/** The header view group of a card item. */
public class HeaderLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public HeaderLayout(Context context) {
        super(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
