/*
 * A FrameLayout that adds no behavior. Its three constructors pass the context, attributes and
 * default style attribute straight to FrameLayout, so XML layouts can inflate it.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ContentPanel extends FrameLayout {

    public ContentPanel(Context context) {
        super(context);
    }

    public ContentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
