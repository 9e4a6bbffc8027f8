/*
 * Adds nothing to AppCompatAutoCompleteTextView: each of the three constructors passes the
 * context, attributes and style attribute straight up, so suggestions and tinting behave exactly
 * as in the superclass.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AutoCompleteField extends AppCompatAutoCompleteTextView {

    public AutoCompleteField(Context context) {
        super(context);
    }

    public AutoCompleteField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCompleteField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
