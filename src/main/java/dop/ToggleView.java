/*
 * Is a Material switch that adds nothing to SwitchMaterial. Its three constructors only forward,
 * so it can be built in code or inflated from XML with attributes and a style attribute.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class ToggleView extends SwitchMaterial {

    public ToggleView(Context context) {
        super(context);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
