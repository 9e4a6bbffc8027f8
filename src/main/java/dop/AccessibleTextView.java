/*
 * Subclasses AppCompatTextView without adding behavior. The three constructors forward to the
 * superclass, so it can be built in code or inflated from layout XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AccessibleTextView extends AppCompatTextView {

    public AccessibleTextView(Context context) {
        super(context);
    }

    public AccessibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
