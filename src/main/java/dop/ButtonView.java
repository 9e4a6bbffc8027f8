/*
 * A MaterialButton subclass that only forwards the standard view constructors, adding no
 * attributes, state or behaviour of its own.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class ButtonView extends MaterialButton {

    public ButtonView(Context context) {
        super(context);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
