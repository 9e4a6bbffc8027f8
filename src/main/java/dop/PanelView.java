/*
 * Subclasses FrameLayout with forwarding constructors only, so children stack and lay out exactly
 * as in a plain FrameLayout, whether built from code or XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class PanelView extends FrameLayout {

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
