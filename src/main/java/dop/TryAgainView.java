/*
 * Subclasses ConstraintLayout without adding behaviour; each constructor forwards to the matching
 * super constructor, so the view can be built in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TryAgainView extends ConstraintLayout {

    public TryAgainView(Context context) {
        super(context);
    }

    public TryAgainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TryAgainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
