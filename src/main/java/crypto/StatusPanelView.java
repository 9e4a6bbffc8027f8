/*
 * Adds nothing to ConstraintLayout. Its constructors forward unchanged, and the (Context,
 * AttributeSet) one is what layout inflation calls when the view appears in XML.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

/** A view group of the header layout. */
public class StatusPanelView extends androidx.constraintlayout.widget.ConstraintLayout {

    public StatusPanelView(Context context) {
        super(context);
    }

    public StatusPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
