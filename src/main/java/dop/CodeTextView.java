/*
 * An AppCompatTextView subclass with no behaviour of its own; the three constructors forward so it
 * can be inflated with attributes and a default style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CodeTextView extends AppCompatTextView {

    public CodeTextView(Context context) {
        super(context);
    }

    public CodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
