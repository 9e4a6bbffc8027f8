/*
 * Is a text view that adds nothing to AppCompatTextView. Its three constructors only forward, so
 * it can be created in code, inflated from XML attributes, or given a default style attribute.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TitleView extends AppCompatTextView {

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
