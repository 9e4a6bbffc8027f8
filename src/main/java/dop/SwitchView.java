/*
 * A SwitchMaterial subclass that adds no behaviour. Each constructor passes the context, XML
 * attributes and default style attribute on unchanged, so the view inflates from layouts just as
 * its parent does.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SwitchView extends SwitchMaterial {

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
