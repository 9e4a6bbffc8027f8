/*
 * Is a toolbar that adds nothing to AppToolbar. Its three constructors only forward, for creation
 * in code or from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

public class ToolbarView extends AppToolbar {

    public ToolbarView(Context context) {
        super(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
