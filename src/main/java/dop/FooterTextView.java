/*
 * An AppCompatTextView subclass with no added behaviour. Its constructors forward unchanged, so it
 * keeps AppCompat's text handling whether inflated from XML or built in code.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FooterTextView extends AppCompatTextView {

    public FooterTextView(Context context) {
        super(context);
    }

    public FooterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
