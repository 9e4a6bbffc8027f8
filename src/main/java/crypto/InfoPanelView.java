/*
 * A ConstraintLayout subclass adding no behavior; its three constructors serve code, XML
 * inflation, and inflation with a default style attribute.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

/** A view group of the header layout. */
public class InfoPanelView extends androidx.constraintlayout.widget.ConstraintLayout {

    public InfoPanelView(Context context) {
        super(context);
    }

    public InfoPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
