/*
 * Declares an AppCompatTextView subclass whose three constructors pass straight to the superclass,
 * so it can be created in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ViewRef extends AppCompatTextView {

    public ViewRef(Context context) {
        super(context);
    }

    public ViewRef(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewRef(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
