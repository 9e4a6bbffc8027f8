/*
 * An AppCompat text view that adds nothing of its own: its three constructors pass the context,
 * the XML attributes and the default style straight to the superclass, so layouts can inflate it.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DetailsTextView extends AppCompatTextView {

    public DetailsTextView(Context context) {
        super(context);
    }

    public DetailsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
