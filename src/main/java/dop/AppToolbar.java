/*
 * Adds nothing to MaterialToolbar: each constructor passes its context, attributes and default
 * style attribute straight up, so the toolbar behaves exactly like MaterialToolbar.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

public class AppToolbar extends MaterialToolbar {

    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
