/*
 * A ConstraintLayout subclass with no added behaviour; its constructors forward to the parent, so
 * it can be built in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class IconHost extends ConstraintLayout {

    public IconHost(Context context) {
        super(context);
    }

    public IconHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
