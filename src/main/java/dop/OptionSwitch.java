/*
 * Subclasses SwitchCompat without adding behaviour. Its three constructors only forward, so it can
 * be built from code or inflated from XML, with or without a default style attribute.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class OptionSwitch extends SwitchCompat {

    public OptionSwitch(Context context) {
        super(context);
    }

    public OptionSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
