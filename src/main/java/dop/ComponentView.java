/*
 * A FrameLayout that adds no behavior; its constructors let it be built in code or inflated from
 * XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ComponentView extends FrameLayout {

    public ComponentView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public ComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
