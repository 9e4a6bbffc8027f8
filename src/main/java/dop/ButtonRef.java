/*
 * A MaterialButton subclass whose three constructors pass their arguments straight through, so it
 * looks and acts like a MaterialButton.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class ButtonRef extends MaterialButton {

    public ButtonRef(Context context) {
        super(context);
    }

    public ButtonRef(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonRef(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
