/*
 * Adds nothing to the AppCompat Toolbar. Each constructor forwards to the matching parent one, so
 * the view can be inflated with attributes and a style.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class BaseToolbar extends Toolbar {

    public BaseToolbar(Context context) {
        super(context);
    }

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
