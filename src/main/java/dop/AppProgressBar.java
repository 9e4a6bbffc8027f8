/*
 * A plain ProgressBar subtype: each constructor passes straight to the parent, so code and XML
 * inflation behave as for ProgressBar.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

public class AppProgressBar extends ProgressBar {

    public AppProgressBar(Context context) {
        super(context);
    }

    public AppProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
