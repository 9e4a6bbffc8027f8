/*
 * Declares an AppCompatTextView subclass whose three constructors pass straight to the superclass,
 * so layouts can inflate it with or without a style attribute.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UriRef extends AppCompatTextView {

    public UriRef(Context context) {
        super(context);
    }

    public UriRef(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UriRef(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
