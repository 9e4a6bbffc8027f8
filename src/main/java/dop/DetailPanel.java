/*
 * A FrameLayout adding nothing, so its children stack in one area; its three constructors serve
 * code and XML inflation.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The panel that holds a receipt's details. */
public class DetailPanel extends FrameLayout {

    public DetailPanel(Context context) {
        super(context);
    }

    public DetailPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
