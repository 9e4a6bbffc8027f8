/*
 * A text view that adds nothing to AppCompatTextView; its three constructors pass their arguments
 * through unchanged, so both code and XML inflation can create it.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FormattedAmountView extends AppCompatTextView {

    public FormattedAmountView(Context context) {
        super(context);
    }

    public FormattedAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormattedAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
