/*
 * Adds nothing to AppCompatTextView: each constructor only forwards its arguments to the
 * superclass.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text of one item of a product list. */
public class ItemTextView extends AppCompatTextView {

    public ItemTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form with the view's XML attributes.
     */
    public ItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
