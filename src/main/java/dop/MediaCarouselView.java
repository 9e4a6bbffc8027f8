package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout subclass with no added behaviour; its three constructors forward to the
 * parent for creation in code or from XML.
 */
public class MediaCarouselView extends ConstraintLayout {

    public MediaCarouselView(Context context) {
        super(context);
    }

    public MediaCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
