/*
 * A ConstraintLayout that adds no behaviour; its three constructors pass the context, attributes
 * and default style straight to ConstraintLayout.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemDetails extends ConstraintLayout {

    public ItemDetails(Context context) {
        super(context);
    }

    public ItemDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemDetails(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
