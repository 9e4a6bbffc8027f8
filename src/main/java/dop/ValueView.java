/*
 * Declares an AppCompatTextView subclass whose three constructors pass straight to the superclass,
 * so it can be created in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ValueView extends AppCompatTextView {

    public ValueView(Context context) {
        super(context);
    }

    public ValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
