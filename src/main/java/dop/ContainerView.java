/*
 * A FrameLayout that adds no behavior; its constructors let it be built in code or inflated from
 * XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ContainerView extends FrameLayout {

    public ContainerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
