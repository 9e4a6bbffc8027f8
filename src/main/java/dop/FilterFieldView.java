/*
 * A ConstraintLayout subclass with no added behaviour. Its constructors forward unchanged, so it
 * can be inflated from XML, with or without a default style attribute, or built in code.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FilterFieldView extends ConstraintLayout {

    public FilterFieldView(Context context) {
        super(context);
    }

    public FilterFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
