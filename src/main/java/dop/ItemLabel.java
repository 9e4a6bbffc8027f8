/*
 * An AppCompatTextView that adds no behaviour; its three constructors pass the context, attributes
 * and default style straight to the superclass.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ItemLabel extends AppCompatTextView {

    public ItemLabel(Context context) {
        super(context);
    }

    public ItemLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
