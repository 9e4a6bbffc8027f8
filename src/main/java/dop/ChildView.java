/*
 * An AppCompatTextView subclass adding no behaviour; its constructors forward unchanged so it
 * keeps AppCompat text handling whether made in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ChildView extends AppCompatTextView {

    public ChildView(Context context) {
        super(context);
    }

    public ChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
