/*
 * A Material TextInputLayout with no added behaviour; its three constructors forward unchanged, so
 * it inflates from XML and can also be built in code.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class FieldView extends TextInputLayout {

    public FieldView(Context context) {
        super(context);
    }

    public FieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
