/*
 * Adds nothing to FrameLayout. The constructors forward unchanged, and the AttributeSet one lets
 * layout inflation create it from XML.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ThemedFrameLayout extends FrameLayout {

    public ThemedFrameLayout(Context context) {
        super(context);
    }

    public ThemedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
