/*
 * A FrameLayout subclass that adds no behaviour. Its three constructors pass context, XML
 * attributes and default style straight through to FrameLayout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class TagContainer extends FrameLayout {

    public TagContainer(Context context) {
        super(context);
    }

    public TagContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
