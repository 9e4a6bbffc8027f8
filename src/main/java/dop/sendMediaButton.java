/*
 * A MaterialButton subclass that adds nothing; each of the three standard constructors forwards
 * its arguments unchanged, so styling and behaviour are MaterialButton's own.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class sendMediaButton extends MaterialButton {

    public sendMediaButton(Context context) {
        super(context);
    }

    public sendMediaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public sendMediaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
