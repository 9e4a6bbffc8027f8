/*
 * A FrameLayout that adds nothing; its constructors forward to the superclass, and the two- and
 * three-argument ones let it be inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class DetailsView extends FrameLayout {

    public DetailsView(Context context) {
        super(context);
    }

    public DetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
