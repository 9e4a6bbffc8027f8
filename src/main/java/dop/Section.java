/*
 * A FrameLayout subclass that adds nothing. Its constructors forward unchanged so it can be built
 * from code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class Section extends FrameLayout {

    public Section(Context context) {
        super(context);
    }

    public Section(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Section(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
