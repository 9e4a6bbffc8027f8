/*
 * A FrameLayout subclass with no behaviour of its own. Its constructors forward to FrameLayout;
 * layout inflation uses the two-argument one when the view is declared in XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class DailySalesTypeFilter extends FrameLayout {

    public DailySalesTypeFilter(Context context) {
        super(context);
    }

    public DailySalesTypeFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailySalesTypeFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
