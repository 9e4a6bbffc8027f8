/*
 * An AppCompatTextView under its own type; each constructor forwards its arguments unchanged to
 * the matching superclass constructor for creation from code or XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AmountView extends AppCompatTextView {

    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
