/*
 * A LinearLayout that adds no behaviour; each constructor forwards its arguments to LinearLayout,
 * so orientation and attributes come from XML or the caller.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A group of filter items. */
public class ItemGroupView extends LinearLayout {

    public ItemGroupView(Context context) {
        super(context);
    }

    public ItemGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
