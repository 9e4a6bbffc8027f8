/*
 * Subclasses MaterialRadioButton and adds nothing but forwarding constructors, so it checks, draws
 * and inflates exactly as the base radio button does.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.radiobutton.MaterialRadioButton;

public class OptionView extends MaterialRadioButton {

    public OptionView(Context context) {
        super(context);
    }

    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
