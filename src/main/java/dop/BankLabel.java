/*
 * Adds nothing to AppCompatTextView: the three constructors forward the context, attributes and
 * default style attribute unchanged, so the label renders and tints exactly like its superclass.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The label that names the bank. */
public class BankLabel extends AppCompatTextView {

    public BankLabel(Context context) {
        super(context);
    }

    public BankLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
