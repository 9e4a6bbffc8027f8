/*
 * A ConstraintLayout subclass with no behaviour of its own. All three constructors pass straight
 * to the parent, so it inflates from XML with or without a style attribute.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ImageLabelView extends ConstraintLayout {

    public ImageLabelView(Context context) {
        super(context);
    }

    public ImageLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
